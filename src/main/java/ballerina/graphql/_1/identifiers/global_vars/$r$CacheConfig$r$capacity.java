/*
 * Exposes GraphqlLambdas::cacheConfigCapacity as a runtime function value whose function type is
 * built here rather than taken from a function_types constant.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$CacheConfig$r$capacity {
    /**
     * The type has no parameters, a null rest type and an int return, and it belongs to
     * GraphqlModule.module under the class name.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::cacheConfigCapacity, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$CacheConfig$r$capacity"), null, true);

    private $r$CacheConfig$r$capacity () {
    }
}
