/*
 * Exposes GraphqlLambdas::circuitBreakerConfigRollingWindow as a runtime function value whose
 * return type comes from the http module's RollingWindow type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.http._2.constants.type_ref_types.RollingWindow;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$CircuitBreakerConfig$r$rollingWindow {
    /**
     * RollingWindow.get() is called during class initialisation, so that type must be available
     * when this class loads. The function takes no parameters and has no rest type.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::circuitBreakerConfigRollingWindow, new BFunctionType(GraphqlModule.module, new Parameter[0], null, RollingWindow.get(), 32L, "$r$CircuitBreakerConfig$r$rollingWindow"), null, true);

    private $r$CircuitBreakerConfig$r$rollingWindow () {
    }
}
