/*
 * Holds the function type for writeMessage, which takes a WebSocket Caller object and an
 * OutboundMessage value. It returns a WebSocket error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.OutboundMessage;
import ballerina.graphql.constants.union_types.WebsocketErrorOrNullUnion;
import ballerina.websocket._2.types.object_types.Caller;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeMessage {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // Caller comes from the WebSocket package, so when this class loads, the descriptor links
        // the GraphQL module to that package's object type.
        parameters[0] = new Parameter("caller", false, null, Caller.get());
        parameters[1] = new Parameter("message", false, null, OutboundMessage.get());
        v = new BFunctionType(module, parameters, null, WebsocketErrorOrNullUnion.get(), 536870944L,
                "writeMessage");
    }
}
