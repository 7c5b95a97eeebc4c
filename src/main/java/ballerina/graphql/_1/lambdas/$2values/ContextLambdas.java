/*
 * Forwards Object[] argument arrays to methods that are called by name on the object in slot 1,
 * with slot 0 supplying the strand.
 */
package ballerina.graphql._1.lambdas.$2values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class ContextLambdas {

    private ContextLambdas() {}

    public static Object resolve(Object[] args) {
        Strand strand = ((Strand) args[0]);
        return ((BObject) args[1]).call((Strand) args[0], "resolve", new Object[]{args[2], args[3], args[4]});
    }

    public static Object dispatch(Object[] args) {
        Strand strand = ((Strand) args[0]);
        // The empty array means dispatch is called with no arguments.
        return ((BObject) args[1]).call((Strand) args[0], "dispatch", new Object[]{});
    }
}
