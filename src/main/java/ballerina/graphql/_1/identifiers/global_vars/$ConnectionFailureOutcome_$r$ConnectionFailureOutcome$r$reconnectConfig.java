package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the reconnectConfig field of ConnectionFailureOutcome: a function value with no
 * parameters that the record type calls when a new value leaves the field out. Its function type is
 * the one registered under the same name in the function type table. Callers read it as v and
 * reconnectConfigFunction; both name the same function value.
 */
public class $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig {
    /**
     * Reading the function type's v first initializes that class, so the type is in place before
     * this function value is constructed.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::connectionFailureOutcomeReconnectConfig, ballerina.graphql._1.constants.function_types.$ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig.v, null, true);
    /**
     * Must stay below v: Java runs static initializers in source order, so placed above v this
     * alias would stay null. Assigning v later leaves the alias on the old value.
     */
    public static FPValue reconnectConfigFunction = v;

    private $ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig() {
    }
}
