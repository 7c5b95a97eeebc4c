package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the enabled field of KeepAliveConfig: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class $KeepAliveConfig_$r$KeepAliveConfig$r$enabled {
    /**
     * The function type class has this class's simple name, which is why it is written with its
     * full package here.
     */
    public static FPValue keepAliveConfigEnabled = new FPValue(GraphqlLambdas::keepAliveConfigEnabled, ballerina.graphql._1.constants.function_types.$KeepAliveConfig_$r$KeepAliveConfig$r$enabled.v, null, true);

    private $KeepAliveConfig_$r$KeepAliveConfig$r$enabled() {
    }
}
