/*
 * Holds the default of the type field of SubscriberAlreadyExists as a function value with no
 * parameters that returns the WebSocket CustomCloseFrameType. It is built once, when the class
 * loads.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$SubscriberAlreadyExists$r$type {

    /**
     * Calling this value runs GraphqlLambdas.subscriberAlreadyExistsType.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::subscriberAlreadyExistsType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, CustomCloseFrameType.get(), 32L, "$r$SubscriberAlreadyExists$r$type"), null, true);

    /**
     * The class is never instantiated; only the static field is used.
     */
    private $r$SubscriberAlreadyExists$r$type() {
    }
}
