package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the maxInterval field of ReconnectConfig: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class ReconnectConfigMaxInterval {
    public static FPValue value = new FPValue(GraphqlLambdas::reconnectConfigMaxInterval, ballerina.graphql._1.constants.function_types.$ReconnectConfig_$r$ReconnectConfig$r$maxInterval.v, null, true);

    private ReconnectConfigMaxInterval() {
    }
}
