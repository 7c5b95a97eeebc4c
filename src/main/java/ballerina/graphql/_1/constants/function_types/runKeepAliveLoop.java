/*
 * Defines in v the runtime function type of runKeepAliveLoop: a KeepAliveMonitor, a MessageQueue,
 * two decimals named pingInterval and pongTimeout, and a KeepAlivePeer, with a nil result. The
 * static block fills all five slots before passing the array to BFunctionType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.KeepAlivePeer;
import ballerina.graphql._1.types.object_types.KeepAliveMonitor;
import ballerina.graphql._1.types.object_types.MessageQueue;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class runKeepAliveLoop {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("monitor", false, null, KeepAliveMonitor.get());
        parameters[1] = new Parameter("signalQueue", false, null, MessageQueue.get());
        // pingInterval and pongTimeout share the decimal type, so only their index tells them
        // apart, and swapping them leaves the function type unchanged.
        parameters[2] = new Parameter("pingInterval", false, null, PredefinedTypes.TYPE_DECIMAL);
        parameters[3] = new Parameter("pongTimeout", false, null, PredefinedTypes.TYPE_DECIMAL);
        parameters[4] = new Parameter("peer", false, null, KeepAlivePeer.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, "runKeepAliveLoop");
    }
}
