/*
 * Records the function type of validateVariablePath, which takes a map of JSON variables and the
 * received path string. It returns a value of the ResponseOrStringUnionType union.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ResponseOrStringUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class validateVariablePath {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // The variables map is a new BMapType over JSON, the same shape that
        // validateRequestPathArray uses for its own variables parameter.
        parameters[0] = new Parameter("variables", false, null,
                new BMapType(PredefinedTypes.TYPE_JSON, false));
        parameters[1] = new Parameter("receivedPath", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, ResponseOrStringUnionType.get(),
                536870944L, "validateVariablePath");
    }
}
