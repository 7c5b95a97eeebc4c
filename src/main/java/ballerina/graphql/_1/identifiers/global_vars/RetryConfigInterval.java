/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.retryConfigInterval, typed to
 * return a decimal.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class RetryConfigInterval {

    /**
     * Its name string ends with interval, and the FPValue itself is given a null name and takes no
     * arguments.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::retryConfigInterval, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$RetryConfig$r$interval"), null, true);

    private RetryConfigInterval() {
    }
}
