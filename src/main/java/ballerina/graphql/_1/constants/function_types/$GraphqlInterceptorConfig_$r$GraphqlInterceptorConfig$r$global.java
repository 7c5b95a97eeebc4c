/*
 * Supplies a prebuilt runtime function type, owned by the graphql module, with no parameters and a
 * boolean result, exposed through the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for graphqlInterceptorConfig global.
 */
public class $GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global {
    /**
     * Evaluated once during class initialization, so every reader of v shares the same instance;
     * the name string is identical to the class name.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            PredefinedTypes.TYPE_BOOLEAN, 32L, "$GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global");
}
