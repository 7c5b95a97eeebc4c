/*
 * Describes a function type in the graphql module with no parameters whose return type is the
 * object type from the websocket module's CustomCloseFrameType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$type {
    /**
     * The return type is fetched from another module's type class when this class loads, so that
     * class must be initializable first.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, CustomCloseFrameType.get(), 32L, "$gen$$r$(ballerina&0047graphql&00581&0058ConnectionInitialisationTimeout & readonly)$r$type");
}
