package ballerina.graphql._1.lambdas.$4values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Adapter that calls accept by name on the object in args[1].
 */
public class ExecutorVisitorLambdas {

    private ExecutorVisitorLambdas() {}

    /**
     * Passes args[2] and args[3] through unchanged as the two arguments.
     */
    public static Object accept(Object[] args) {
        Strand strand = ((Strand) args[0]);
        return ((BObject) args[1]).call((Strand) args[0], "accept", new Object[]{args[2], args[3]});
    }
}
