/*
 * Describes extractScheme as a graphql-module function that maps one required string argument, the
 * header, to a string result. The descriptor is stored in v at class initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class extractScheme {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The single string parameter has no default, so the function always receives exactly one
        // argument.
        parameters[0] = new Parameter("header", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "extractScheme");
    }
}
