/*
 * Wraps $38listener_utils::$createResponse_statusCode$lambda2$ in a runtime function value, typed
 * by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$38listener_utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $createResponse_statusCode {
    /**
     * Created once, at class load.
     */
    public static FPValue v = new FPValue($38listener_utils::$createResponse_statusCode$lambda2$, ballerina.graphql._1.constants.function_types.$createResponse_statusCode.v, null, true);

    private $createResponse_statusCode () {
    }
}
