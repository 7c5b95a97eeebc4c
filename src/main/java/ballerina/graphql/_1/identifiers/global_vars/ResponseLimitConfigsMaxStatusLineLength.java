/*
 * Exposes one Ballerina function value wrapping
 * GraphqlLambdas.responseLimitConfigsMaxStatusLineLength, typed to return an int.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ResponseLimitConfigsMaxStatusLineLength {

    /**
     * The empty Parameter array makes the function take no arguments, and the null third argument
     * leaves it without a rest parameter.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::responseLimitConfigsMaxStatusLineLength, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$ResponseLimitConfigs$r$maxStatusLineLength"), null, true);

    private ResponseLimitConfigsMaxStatusLineLength() {
    }
}
