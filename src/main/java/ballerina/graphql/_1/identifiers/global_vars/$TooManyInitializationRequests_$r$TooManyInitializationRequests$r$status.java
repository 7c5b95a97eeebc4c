package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the status field of TooManyInitializationRequests: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table. Callers read it as v and
 * statusFunction; both name the same function value.
 */
public class $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status {
    /**
     * Reading the function type's v initializes that class first, so the type exists before this
     * value is built.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::tooManyInitializationRequestsStatus, ballerina.graphql._1.constants.function_types.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status.v, null, true);
    /**
     * Declared after v on purpose: moved above it, this alias would be read while v is still null.
     * A later assignment to v does not update it.
     */
    public static FPValue statusFunction = v;

    private $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status() {
    }
}
