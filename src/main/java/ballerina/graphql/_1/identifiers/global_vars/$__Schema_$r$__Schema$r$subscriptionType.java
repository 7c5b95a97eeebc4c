package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the subscriptionType field of __Schema: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class $__Schema_$r$__Schema$r$subscriptionType {
    /**
     * The function type is the same-named class's field v, initialized on first read. The lambda's
     * result must fit the return type declared there.
     */
    public static FPValue subscriptionTypeValue = new FPValue(GraphqlLambdas::schemaSubscriptionType, ballerina.graphql._1.constants.function_types.$__Schema_$r$__Schema$r$subscriptionType.v, null, true);

    /**
     * Static holder only, never instantiated.
     */
    private $__Schema_$r$__Schema$r$subscriptionType() {
    }
}
