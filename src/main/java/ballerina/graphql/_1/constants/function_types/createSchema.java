/*
 * Holds the runtime function type for createSchema: one required string holding the schema text,
 * returning a value of SchemaOrErrorUnion.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.SchemaOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createSchema {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // schemaString is the only parameter and it has no default, so every call must supply it.
        parameters[0] = new Parameter("schemaString", false, null, PredefinedTypes.TYPE_STRING);
        // The return type is a union, so the descriptor admits any member of SchemaOrErrorUnion as
        // a result.
        v = new BFunctionType(module, parameters, null, SchemaOrErrorUnion.get(), 536870944L, "createSchema");
    }
}
