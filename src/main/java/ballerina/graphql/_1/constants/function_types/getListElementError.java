/*
 * Creates the function type for getListElementError, which has one required path parameter and
 * returns a string. The static initializer stores it in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.UnionTypeArray;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getListElementError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        // The type of path is the array type held in UnionTypeArray's static field. It is read
        // directly, not through a get() call as most parameter types here are.
        Parameter pathParameter = new Parameter("path", false, null, UnionTypeArray.arrayType);
        parameters[0] = pathParameter;

        BFunctionType getListElementError_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getListElementError");

        v = getListElementError_type;
    }
}
