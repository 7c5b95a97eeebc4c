/*
 * Casts the first three elements of an Object array to Strand, BObject and ErrorValue and returns
 * the result of websocket_utils.$closeConnection_timeout for them.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.websocket_utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class WebsocketUtilsLambdas {

    private WebsocketUtilsLambdas() {}

    public static Object closeConnectionTimeout(Object[] args) {
        return websocket_utils.$closeConnection_timeout((Strand) args[0], (BObject) args[1], (ErrorValue) args[2]);
    }
}
