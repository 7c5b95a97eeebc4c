/*
 * Turns Object[] argument arrays into typed calls. Every method reads the calling strand from slot
 * 0 and casts the later slots to the parameter types of the callee.
 */
package ballerina.graphql._1.lambdas.$1values;

import ballerina.graphql._1.client_subscription_connection;
import ballerina.graphql._1.keep_alive;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;

public class SubscriptionConnectionLambdas {

    private SubscriptionConnectionLambdas() {}

    public static Object dispatch(Object[] args) {
        Strand strand = ((Strand) args[0]);
        // Looks up dispatch by name on the object in slot 1 and passes slots 2 and 3 as its
        // arguments.
        return ((BObject) args[1]).call((Strand) args[0], "dispatch", new Object[]{args[2], args[3]});
    }

    public static Object runKeepAliveLoop(Object[] args) {
        // Slots 3 and 4 pass through TypeChecker.anyToDecimal, so the callee receives decimals;
        // slot 5 must be an object or the cast throws ClassCastException.
        return keep_alive.runKeepAliveLoop(((Strand) args[0]), ((BObject) args[1]), ((BObject) args[2]),
                TypeChecker.anyToDecimal(args[3]), TypeChecker.anyToDecimal(args[4]), ((BObject) args[5]));
    }

    public static Object closeWebSocketClient(Object[] args) {
        return client_subscription_connection.closeWebSocketClient(((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object invokePingMessageHandler(Object[] args) {
        return client_subscription_connection.invokePingMessageHandler(((Strand) args[0]), ((FPValue) args[1]), ((BObject) args[2]), args[3]);
    }
}
