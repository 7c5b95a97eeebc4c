package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the interceptors field of GraphqlResourceConfig: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class $GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors {
    /**
     * The private constructor keeps the class from being instantiated, so callers reach this
     * default only through the static field.
     */
    public static FPValue resourceConfigInterceptors = new FPValue(GraphqlLambdas::graphqlResourceConfigInterceptors, ballerina.graphql._1.constants.function_types.$GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors.v, null, true);

    private $GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors() {
    }
}
