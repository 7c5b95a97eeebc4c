/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.retryConfigStatusCodes, typed to
 * return IntArray.arrayType, the only accessor here that returns an array type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.constants.array_types.IntArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class RetryConfigStatusCodes {

    /**
     * IntArray.arrayType is read during class initialisation, so IntArray is initialised before
     * this field is set.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::retryConfigStatusCodes, new BFunctionType(GraphqlModule.module, new Parameter[0], null, IntArray.arrayType, 32L, "$r$RetryConfig$r$statusCodes"), null, true);

    private RetryConfigStatusCodes() {
    }
}
