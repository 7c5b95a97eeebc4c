/*
 * Holds a shared Ballerina function value that binds ObserveUtilsLambdas.stopTracingErr to a
 * function type defined in a separate constant class.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.function_types.StopTracingErrFunctionType;
import ballerina.graphql._1.lambdas.ObserveUtilsLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class StopTracingErrFunction {

    public static FPValue v;

    static {
        // The function type is read from StopTracingErrFunctionType.v, so that class is
        // initialized first and supplies the signature.
        v = new FPValue(
                ObserveUtilsLambdas::stopTracingErr, StopTracingErrFunctionType.v, null, true
        );
    }

    private StopTracingErrFunction() {}
}
