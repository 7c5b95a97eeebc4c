package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the pongTimeout field of KeepAliveConfig: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class $KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout {
    /**
     * Built once, when this class initializes; reading the function type first initializes that
     * class, so the type is ready.
     */
    public static FPValue keepAliveConfigPongTimeout = new FPValue(GraphqlLambdas::keepAliveConfigPongTimeout, ballerina.graphql._1.constants.function_types.$KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout.v, null, true);

    private $KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout() {
    }
}
