package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the websocketConfig field of WebSocketConfiguration: a function value with no
 * parameters that the record type calls when a new value leaves the field out. Its function type is
 * the one registered under the same name in the function type table.
 */
public class WebSocketConfigurationWebsocketConfig {
    public static FPValue websocketConfigValue = new FPValue(GraphqlLambdas::webSocketConfigurationWebsocketConfig, ballerina.graphql._1.constants.function_types.$WebSocketConfiguration_$r$WebSocketConfiguration$r$websocketConfig.v, null, true);

    private WebSocketConfigurationWebsocketConfig() {
    }
}
