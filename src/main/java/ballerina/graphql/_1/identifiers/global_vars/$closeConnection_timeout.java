/*
 * Wraps WebsocketUtilsLambdas::closeConnectionTimeout in a runtime function value held in a static
 * field, typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.WebsocketUtilsLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $closeConnection_timeout {
    public static FPValue v = new FPValue(WebsocketUtilsLambdas::closeConnectionTimeout, ballerina.graphql._1.constants.function_types.$closeConnection_timeout.v, null, true);

    private $closeConnection_timeout () {
    }
}
