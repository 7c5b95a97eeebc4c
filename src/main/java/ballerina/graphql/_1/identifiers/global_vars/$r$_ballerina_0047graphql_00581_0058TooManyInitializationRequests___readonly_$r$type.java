/*
 * Holds one function value that links GraphqlLambdas.readonlyTooManyInitializationRequestsType to
 * a function type with no parameters. Its return type is the CustomCloseFrameType taken from the
 * websocket module.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$type {
    /**
     * The constructor is private, so the class only exposes typeFunction.
     */
    private $r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$type(){}
    /**
     * CustomCloseFrameType.get() is called during static initialisation, so the websocket type
     * must be available when this class first loads. The Unauthorized type holder uses the same
     * return type.
     */
    public static FPValue typeFunction = new FPValue(GraphqlLambdas::readonlyTooManyInitializationRequestsType,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     CustomCloseFrameType.get(),
            32L, "$r$(ballerina/graphql:1:TooManyInitializationRequests & readonly)$r$type"),
            null,
            true
    );
}
