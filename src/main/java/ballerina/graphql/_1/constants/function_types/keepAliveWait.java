/*
 * Builds once and keeps in v the runtime function type of keepAliveWait. It takes a
 * KeepAliveMonitor, a MessageQueue, a decimal duration, a boolean stopOnPong and a KeepAlivePeer,
 * and returns boolean. Its first two and last parameter types match runKeepAliveLoop.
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

public class keepAliveWait {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("monitor", false, null, KeepAliveMonitor.get());
        parameters[1] = new Parameter("signalQueue", false, null, MessageQueue.get());
        // Slots 2 and 3 are the only ones that differ from runKeepAliveLoop: one decimal and one
        // boolean instead of two decimals.
        parameters[2] = new Parameter("duration", false, null, PredefinedTypes.TYPE_DECIMAL);
        parameters[3] = new Parameter("stopOnPong", false, null, PredefinedTypes.TYPE_BOOLEAN);
        parameters[4] = new Parameter("peer", false, null, KeepAlivePeer.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "keepAliveWait");
    }
}
