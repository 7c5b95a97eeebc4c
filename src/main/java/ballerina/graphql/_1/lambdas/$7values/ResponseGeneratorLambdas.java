/*
 * Routes Object[] arrays to getResultFromObject, which is called by name on the object in slot 1
 * with slots 2 to 4 as its three arguments.
 */
package ballerina.graphql._1.lambdas.$7values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class ResponseGeneratorLambdas {

    private ResponseGeneratorLambdas() {}

    public static Object getResultFromObjectLambda0(Object[] args) {
        Strand strand = ((Strand) args[0]);
        return ((BObject) args[1]).call((Strand) args[0], "getResultFromObject", new Object[]{args[2], args[3], args[4]});
    }

    /**
     * Has the same body as getResultFromObjectLambda0, so for the same array both give the same
     * call.
     */
    public static Object getResultFromObjectLambda1(Object[] args) {
        Strand strand = ((Strand) args[0]);
        return ((BObject) args[1]).call((Strand) args[0], "getResultFromObject", new Object[]{args[2], args[3], args[4]});
    }
}
