/*
 * Holds one function value that binds GraphqlLambdas.readonlyUnauthorizedType to a function type
 * with no parameters. Its return type is the websocket CustomCloseFrameType.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$type {
    /**
     * The private constructor keeps this class from being instantiated.
     */
    private $r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$type(){}
    /**
     * Created when the class loads. Because CustomCloseFrameType.get() runs inside the static
     * initialiser, any failure there turns into a class initialisation error for this holder.
     */
    public static FPValue typeFunction = new FPValue(GraphqlLambdas::readonlyUnauthorizedType,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     CustomCloseFrameType.get(),
            32L, "$r$(ballerina/graphql:1:Unauthorized & readonly)$r$type"),
            null,
            true
    );
}
