/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.readonlyCacheConfigDefaultMaxAge,
 * typed to return a decimal rather than an int or a float.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class CacheConfigDefaultMaxAge {

    /**
     * The field is public and not final, so any reassignment changes the value that every later
     * reader gets.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::readonlyCacheConfigDefaultMaxAge, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$(ballerina/cache:3:CacheConfig & readonly)$r$defaultMaxAge"), null, true);

    private CacheConfigDefaultMaxAge() {
    }
}
