/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.retryConfigBackOffFactor, typed to
 * return a float.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class RetryConfigBackOffFactor {

    /**
     * Same construction as the other accessors here; only the wrapped lambda, the float return
     * type and the name ending in backOffFactor differ.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::retryConfigBackOffFactor, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_FLOAT, 32L, "$r$RetryConfig$r$backOffFactor"), null, true);

    private RetryConfigBackOffFactor() {
    }
}
