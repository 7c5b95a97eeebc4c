/*
 * Holds in v the runtime function type of stopObserverContext, which takes one Context object and
 * returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class stopObserverContext {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // This Context is the object type from the graphql types package, not the HTTP
        // RequestContext that initDefaultContext takes.
        parameters[0] = new Parameter("context", false, null, Context.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, "stopObserverContext");
    }
}
