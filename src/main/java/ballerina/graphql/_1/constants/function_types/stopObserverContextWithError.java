/*
 * Builds, once at class load, the runtime function type for stopObserverContextWithError. It takes
 * two required parameters, a Context and an error, returns nil, and is bound to the GraphQL
 * module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class stopObserverContextWithError {
    /**
     * Set by the static block below, so readers see it only after this class has been initialised.
     */
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("context", false, null, Context.get());
        parameters[1] = new Parameter("err", false, null, PredefinedTypes.TYPE_ERROR);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L,
                "stopObserverContextWithError");
    }
}
