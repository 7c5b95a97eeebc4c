/*
 * Holds one forwarder that casts index 0 to Strand and index 1 to BObject, then returns
 * listener.attachName's result.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.listener;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class ListenerLambdas {
    private ListenerLambdas() {
    }

    public static Object attachNameLambda0(Object[] args) {
        return listener.attachName(((Strand) args[0]), ((BObject) args[1]));
    }


}
