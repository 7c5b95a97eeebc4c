package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the reconnect field of WebSocketConfiguration: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class WebSocketConfigurationReconnect {
    public static FPValue reconnectValue = new FPValue(GraphqlLambdas::webSocketConfigurationReconnect, ballerina.graphql._1.constants.function_types.$WebSocketConfiguration_$r$WebSocketConfiguration$r$reconnect.v, null, true);

    private WebSocketConfigurationReconnect() {
    }
}
