package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the maxFrameSize field of WebSocketClientConfiguration: a function value with no
 * parameters that the record type calls when a new value leaves the field out. Its function type is
 * the one registered under the same name in the function type table.
 */
public class WebSocketClientConfigurationMaxFrameSize {
    public static FPValue maxFrameSizeValue = new FPValue(GraphqlLambdas::webSocketClientConfigurationMaxFrameSize, ballerina.graphql._1.constants.function_types.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$maxFrameSize.v, null, true);

    private WebSocketClientConfigurationMaxFrameSize() {
    }
}
