/*
 * Exposes GraphqlLambdas::cacheConfigEnabled as a runtime function value whose function type is
 * built inline rather than taken from a function_types constant.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$CacheConfig$r$enabled {
    /**
     * The type takes no parameters and has no rest type. It returns boolean, is registered in
     * GraphqlModule.module and is named after this class.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::cacheConfigEnabled, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$r$CacheConfig$r$enabled"), null, true);

    private $r$CacheConfig$r$enabled () {
    }
}
