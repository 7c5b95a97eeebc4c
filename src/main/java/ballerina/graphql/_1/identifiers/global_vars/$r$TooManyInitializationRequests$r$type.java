/*
 * Holds the default of the type field of TooManyInitializationRequests: a function value with no
 * parameters that returns CustomCloseFrameType. It can be read under two static names.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$TooManyInitializationRequests$r$type {

    public static FPValue functionValue = new FPValue(GraphqlLambdas::tooManyInitializationRequestsType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, CustomCloseFrameType.get(), 32L, "$r$TooManyInitializationRequests$r$type"), null, true);
    /**
     * This must stay below functionValue. Static fields initialize in textual order, so if it
     * moved above, it would hold null.
     */
    public static FPValue v = functionValue;

    private $r$TooManyInitializationRequests$r$type() {
    }
}
