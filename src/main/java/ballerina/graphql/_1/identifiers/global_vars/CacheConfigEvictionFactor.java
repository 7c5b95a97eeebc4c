/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.readonlyCacheConfigEvictionFactor,
 * with a float return type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class CacheConfigEvictionFactor {

    /**
     * Same shape as the other accessors here: no parameters, a null rest type, the shared 32L
     * argument, and a name string ending in evictionFactor.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::readonlyCacheConfigEvictionFactor, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_FLOAT, 32L, "$r$(ballerina/cache:3:CacheConfig & readonly)$r$evictionFactor"), null, true);

    private CacheConfigEvictionFactor() {
    }
}
