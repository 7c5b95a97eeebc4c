/*
 * Exposes GraphqlLambdas::cacheConfigPolicy as a runtime function value whose return type comes
 * from the http module's CachingPolicy type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.http._2.constants.type_ref_types.CachingPolicy;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$CacheConfig$r$policy {
    /**
     * CachingPolicy.get() is called during class initialisation, so that type must be obtainable
     * when this class loads. The function takes no parameters and has no rest type.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::cacheConfigPolicy, new BFunctionType(GraphqlModule.module, new Parameter[0], null, CachingPolicy.get(), 32L, "$r$CacheConfig$r$policy"), null, true);

    private $r$CacheConfig$r$policy () {
    }
}
