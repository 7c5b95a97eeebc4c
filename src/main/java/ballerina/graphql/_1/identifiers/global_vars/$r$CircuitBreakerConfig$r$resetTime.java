/*
 * Exposes GraphqlLambdas::circuitBreakerConfigResetTime as a runtime function value whose function
 * type is built inline rather than taken from a function_types constant.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$CircuitBreakerConfig$r$resetTime {
    /**
     * The type takes no parameters and has no rest type. It returns decimal, is registered in
     * GraphqlModule.module and is named after this class.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::circuitBreakerConfigResetTime, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$CircuitBreakerConfig$r$resetTime"), null, true);

    private $r$CircuitBreakerConfig$r$resetTime () {
    }
}
