/*
 * Forwards an Object[] array to field.$lambda$_9, passing the strand from slot 0 and slot 1 as it
 * is.
 */
package ballerina.graphql._1.lambdas.$5values;

import ballerina.graphql._1.field;

import io.ballerina.runtime.internal.scheduling.Strand;

public class FieldLambdas {

    private FieldLambdas() {}

    public static Object lambda0(Object[] args) {
        return field.$lambda$_9(((Strand) args[0]), args[1]);
    }
}
