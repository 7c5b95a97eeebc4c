/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.responseLimitConfigsMaxHeaderSize,
 * typed to return an int.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ResponseLimitConfigsMaxHeaderSize {

    /**
     * Initialised once when the class loads; because of the private constructor below, this static
     * field is the only thing the class offers.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::responseLimitConfigsMaxHeaderSize, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$ResponseLimitConfigs$r$maxHeaderSize"), null, true);

    private ResponseLimitConfigsMaxHeaderSize() {
    }
}
