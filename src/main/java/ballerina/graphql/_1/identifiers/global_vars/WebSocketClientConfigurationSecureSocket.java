package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the secureSocket field of WebSocketClientConfiguration: a function value with no
 * parameters that the record type calls when a new value leaves the field out. Its function type is
 * the one registered under the same name in the function type table.
 */
public class WebSocketClientConfigurationSecureSocket {
    public static FPValue secureSocketValue = new FPValue(GraphqlLambdas::webSocketClientConfigurationSecureSocket, ballerina.graphql._1.constants.function_types.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$secureSocket.v, null, true);

    private WebSocketClientConfigurationSecureSocket() {
    }
}
