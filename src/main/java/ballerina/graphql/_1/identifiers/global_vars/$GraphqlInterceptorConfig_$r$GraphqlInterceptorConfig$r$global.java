package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the global field of GraphqlInterceptorConfig: a function value with no parameters that
 * the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class $GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global {
    /**
     * Reading the function type's v starts that class's initialization first, so the type is ready
     * before this function value is constructed.
     */
    public static FPValue interceptorConfigGlobal = new FPValue(GraphqlLambdas::graphqlInterceptorConfigGlobal, ballerina.graphql._1.constants.function_types.$GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global.v, null, true);

    private $GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global() {
    }
}
