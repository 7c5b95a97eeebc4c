/*
 * Builds the function type for getBasePath, which takes one argument of ArrayOrStringUnionType and
 * returns a string. The descriptor is created once in the static initializer and held in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArrayOrStringUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getBasePath {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The parameter type is a union, so a caller may pass any member of
        // ArrayOrStringUnionType, while the result is always typed as a string.
        parameters[0] = new Parameter("gqlBasePath", false, null, ArrayOrStringUnionType.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getBasePath");
    }
}
