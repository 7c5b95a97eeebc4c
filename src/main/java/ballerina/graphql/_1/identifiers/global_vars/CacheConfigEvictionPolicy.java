/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.readonlyCacheConfigEvictionPolicy,
 * whose return type is the union type from EvictionPolicyUnionType.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.EvictionPolicyUnionType;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class CacheConfigEvictionPolicy {

    /**
     * EvictionPolicyUnionType.get() is called during class initialisation, so that class must load
     * and return its type before this field can first be read.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::readonlyCacheConfigEvictionPolicy, new BFunctionType(GraphqlModule.module, new Parameter[0], null, EvictionPolicyUnionType.get(), 32L, "$r$(ballerina/cache:3:CacheConfig & readonly)$r$evictionPolicy"), null, true);

    private CacheConfigEvictionPolicy() {
    }
}
