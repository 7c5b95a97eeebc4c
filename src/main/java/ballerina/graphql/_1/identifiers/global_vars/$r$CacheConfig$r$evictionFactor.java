/*
 * Exposes GraphqlLambdas::cacheConfigEvictionFactor as a runtime function value whose function
 * type is built inline rather than taken from a function_types constant.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$CacheConfig$r$evictionFactor {
    /**
     * The type takes no parameters and has no rest type. It returns float, is registered in
     * GraphqlModule.module and is named after this class.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::cacheConfigEvictionFactor, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_FLOAT, 32L, "$r$CacheConfig$r$evictionFactor"), null, true);

    private $r$CacheConfig$r$evictionFactor () {
    }
}
