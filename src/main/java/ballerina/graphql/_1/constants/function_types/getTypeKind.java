/*
 * Builds the runtime function type of getTypeKind and keeps it in v. It takes one required
 * introspection type, argType, and returns a value of the TypeKindUnion2 union.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.TypeKindUnion2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getTypeKind {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("argType", false, null, __Type.get());
        // A null rest type means exactly one argument is accepted.
        v = new BFunctionType(module, parameters, null, TypeKindUnion2.get(), 0x20000020L, "getTypeKind");
    }
}
