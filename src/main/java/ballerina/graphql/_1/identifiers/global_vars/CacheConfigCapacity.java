/*
 * Exposes one Ballerina function value that runs GraphqlLambdas.readonlyCacheConfigCapacity and is
 * typed as returning an int.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class CacheConfigCapacity {

    /**
     * Created once at class initialisation; the empty Parameter array means callers pass no
     * arguments, and the FPValue itself gets a null name.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::readonlyCacheConfigCapacity, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$(ballerina/cache:3:CacheConfig & readonly)$r$capacity"), null, true);

    private CacheConfigCapacity() {
    }
}
