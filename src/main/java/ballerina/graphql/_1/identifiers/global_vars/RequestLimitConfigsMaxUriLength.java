/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.requestLimitConfigsMaxUriLength,
 * typed to return an int.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class RequestLimitConfigsMaxUriLength {

    /**
     * Unlike the cache and JWT accessors, the name string here names RequestLimitConfigs with no
     * module prefix or readonly marker.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::requestLimitConfigsMaxUriLength, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$RequestLimitConfigs$r$maxUriLength"), null, true);

    private RequestLimitConfigsMaxUriLength() {
    }
}
