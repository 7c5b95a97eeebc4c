/*
 * Exposes one Ballerina function value wrapping
 * GraphqlLambdas.connectionInitialisationTimeoutReason, typed to return a string, with a name
 * string that ends in reason.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ConnectionInitialisationTimeoutReason {

    /**
     * Takes no arguments and has a null rest type, and the FPValue itself is given a null name; it
     * is built once when the class initialises.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::connectionInitialisationTimeoutReason, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L, "$r$(ballerina/graphql:1:ConnectionInitialisationTimeout & readonly)$r$reason"), null, true);

    private ConnectionInitialisationTimeoutReason() {
    }
}
