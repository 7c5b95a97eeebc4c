package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.QueryComplexityConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code queryComplexityConfig} parameter of Engine's generated
 * $init$ method: no parameters, returns the optional configuration.
 */
public class $Engine_$init$_queryComplexityConfig {
    /**
     * QueryComplexityConfigOrNullUnion.get() is evaluated at class load. The $ characters in the
     * name string are literal and must match the class name.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            QueryComplexityConfigOrNullUnion.get(), 32L, "$Engine_$init$_queryComplexityConfig");
}
