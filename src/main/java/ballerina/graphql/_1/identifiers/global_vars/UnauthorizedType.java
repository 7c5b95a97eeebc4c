/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.unauthorizedType, whose return type
 * comes from CustomCloseFrameType, as ConnectionInitialisationTimeoutType's does.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class UnauthorizedType {

    /**
     * The name string names Unauthorized with no module prefix, and the return type comes from
     * CustomCloseFrameType.get() at class initialisation.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::unauthorizedType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, CustomCloseFrameType.get(), 32L, "$r$Unauthorized$r$type"), null, true);

    private UnauthorizedType() {
    }
}
