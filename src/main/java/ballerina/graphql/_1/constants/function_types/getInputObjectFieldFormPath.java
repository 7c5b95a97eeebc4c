/*
 * Stores in v the signature of getInputObjectFieldFormPath: a path typed as UnionTypeArray's array
 * type and a name string, both required, producing a string. As in the other classes here, the
 * static initializer runs when the class is first used, so v is set before outside code reads it.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInputObjectFieldFormPath {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("path", false, null, UnionTypeArray.arrayType);
        parameters[1] = new Parameter("name", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944, "getInputObjectFieldFormPath");
    }
}
