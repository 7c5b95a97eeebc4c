/*
 * Records in v the runtime function type of logError, which takes a string message and an error
 * cause and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class logError {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("message", false, null, PredefinedTypes.TYPE_STRING);
        // The cause takes the plain error type with no nil in a union, so nil does not match this
        // slot.
        parameters[1] = new Parameter("cause", false, null, PredefinedTypes.TYPE_ERROR);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, "logError");
    }
}
