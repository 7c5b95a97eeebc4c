/*
 * Builds the function type for createObserverContext: a Context, then two strings for the service
 * name and the operation type, and a nil return. The static initializer fills v once, when the
 * class is first used.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createObserverContext {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        // Each slot is a positional argument, so the order of the array must match the order the
        // function declares.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("context", false, null, Context.get());
        parameters[1] = new Parameter("serviceName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("operationType", false, null, PredefinedTypes.TYPE_STRING);
        // TYPE_NULL is Ballerina's nil type, so the function is described as producing no value.
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, "createObserverContext");
    }
}
