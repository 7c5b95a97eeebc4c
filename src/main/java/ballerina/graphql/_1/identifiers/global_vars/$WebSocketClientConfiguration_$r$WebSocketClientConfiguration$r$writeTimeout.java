package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the writeTimeout field of WebSocketClientConfiguration: a function value with no
 * parameters that the record type calls when a new value leaves the field out. Its function type is
 * the one registered under the same name in the function type table.
 */
public class $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout {
    /**
     * Both fields are called v; the fully qualified name on the right picks the one in the
     * function type table.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::webSocketClientConfigurationWriteTimeout, ballerina.graphql._1.constants.function_types.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout.v, null, true);

    private $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout() {
    }
}
