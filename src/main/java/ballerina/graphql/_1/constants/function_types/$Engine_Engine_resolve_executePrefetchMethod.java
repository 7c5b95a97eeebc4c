package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code executePrefetchMethod} parameter of Engine.resolve: no
 * parameters, returns boolean.
 */
public class $Engine_Engine_resolve_executePrefetchMethod {
    /**
     * The return type is the predefined boolean. The name string carries the parameter name
     * executePrefetchMethod and must stay equal to the class name.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_BOOLEAN, 32L, "$Engine_Engine_resolve_executePrefetchMethod");
}
