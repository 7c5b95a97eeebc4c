/*
 * Exposes one Ballerina function value wrapping
 * GraphqlLambdas.connectionInitialisationTimeoutType, whose return type comes from the websocket
 * package's CustomCloseFrameType.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ConnectionInitialisationTimeoutType {

    /**
     * CustomCloseFrameType.get() runs during class initialisation, so an exception there stops
     * this class from loading at all.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::connectionInitialisationTimeoutType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, CustomCloseFrameType.get(), 32L, "$r$(ballerina/graphql:1:ConnectionInitialisationTimeout & readonly)$r$type"), null, true);

    private ConnectionInitialisationTimeoutType() {
    }
}
