package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the status field of SubscriberAlreadyExists: a function value with no parameters that
 * the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class $SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status {
    /**
     * Built once, when this class is first used; every later read of functionValue returns the
     * same object until something assigns it.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::subscriberAlreadyExistsStatus, ballerina.graphql._1.constants.function_types.$SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status.v, null, true);

    private $SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status() {
    }
}
