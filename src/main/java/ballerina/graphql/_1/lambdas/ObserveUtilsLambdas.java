/*
 * Casts element 0 of an Object array to Strand and element 1 to BObject, then returns what
 * observe_utils.$stopTracing_err gives for them.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.observe_utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class ObserveUtilsLambdas {

    private ObserveUtilsLambdas() {}

    public static Object stopTracingErr(Object[] args) {
        return observe_utils.$stopTracing_err((Strand) args[0], (BObject) args[1]);
    }
}
