package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the pingInterval field of ServerKeepAliveConfig: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval {
    /**
     * Shares its field name with the other ServerKeepAliveConfig default classes, so callers must
     * qualify functionValue with this class name.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::serverKeepAliveConfigPingInterval, ballerina.graphql._1.constants.function_types.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval.v, null, true);

    private $ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval() {
    }
}
