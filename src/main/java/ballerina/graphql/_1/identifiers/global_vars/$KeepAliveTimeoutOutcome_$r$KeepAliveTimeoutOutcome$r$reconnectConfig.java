package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the reconnectConfig field of KeepAliveTimeoutOutcome: a function value with no
 * parameters that the record type calls when a new value leaves the field out. Its function type is
 * the one registered under the same name in the function type table. Callers read it as v and
 * keepAliveOutcomeReconnectConfig; both name the same function value.
 */
public class $KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig {
    /**
     * The function type class shares this class's simple name, so it is written fully qualified to
     * keep the two apart.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::keepAliveTimeoutOutcomeReconnectConfig, ballerina.graphql._1.constants.function_types.$KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig.v, null, true);
    /**
     * Must stay below v: static fields initialize in source order, so placed above v this alias
     * would stay null. Assigning v later does not update it.
     */
    public static FPValue keepAliveOutcomeReconnectConfig = v;

    private $KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig() {
    }
}
