/*
 * Describes a zero-parameter function type in the graphql module whose return type is the union
 * from EvictionPolicyUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.EvictionPolicyUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionPolicy {
    /**
     * The return union is fetched when this class initializes; the name keeps the parenthesized
     * form, which the class name flattens with underscores.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, EvictionPolicyUnionType.get(), 32L, "$gen$$r$(ballerina&0047cache&00583&0058CacheConfig & readonly)$r$evictionPolicy");
}
