/*
 * Exposes GraphqlLambdas::circuitBreakerConfigStatusCodes as a runtime function value whose return
 * type is the shared int array type from IntArray.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.constants.array_types.IntArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$CircuitBreakerConfig$r$statusCodes {
    /**
     * The type takes no parameters and has no rest type. It returns IntArray.arrayType, is
     * registered in GraphqlModule.module and is named after this class.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::circuitBreakerConfigStatusCodes, new BFunctionType(GraphqlModule.module, new Parameter[0], null, IntArray.arrayType, 32L, "$r$CircuitBreakerConfig$r$statusCodes"), null, true);

    private $r$CircuitBreakerConfig$r$statusCodes () {
    }
}
