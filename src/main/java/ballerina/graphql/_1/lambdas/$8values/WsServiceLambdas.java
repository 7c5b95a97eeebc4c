/*
 * Adapts an Object[] array to keep_alive.runKeepAliveLoop, taking the strand from slot 0 and
 * objects from slots 1, 2 and 5.
 */
package ballerina.graphql._1.lambdas.$8values;

import ballerina.graphql._1.keep_alive;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;

public class WsServiceLambdas {

    private WsServiceLambdas() {}

    public static Object runKeepAliveLoop(Object[] args) {
        // Slots 3 and 4 are converted with TypeChecker.anyToDecimal before the call.
        return keep_alive.runKeepAliveLoop(((Strand) args[0]), ((BObject) args[1]), ((BObject) args[2]),
                TypeChecker.anyToDecimal(args[3]), TypeChecker.anyToDecimal(args[4]), ((BObject) args[5]));
    }
}
