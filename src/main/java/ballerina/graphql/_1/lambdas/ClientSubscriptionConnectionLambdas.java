/*
 * Takes the Strand from element 0 of an Object array and returns what the pong payload function of
 * client_subscription_connection gives for it; no other element is read.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.client_subscription_connection;

import io.ballerina.runtime.internal.scheduling.Strand;

public class ClientSubscriptionConnectionLambdas {

    private ClientSubscriptionConnectionLambdas() {}

    public static Object pongPayload(Object[] args) {
        return client_subscription_connection.$PingMessageCaller_PingMessageCaller_pong_payload((Strand) args[0]);
    }
}
