/*
 * Defines the outbound message union over six record types, connection ack, ping, pong, next,
 * error message and complete, and fills it once on first get(). The ping, pong and complete
 * members come from the same get() methods the inbound union calls, so either union's first get()
 * can initialize them.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Complete;
import ballerina.graphql._1.constants.type_ref_types.ConnectionAck;
import ballerina.graphql._1.constants.type_ref_types.ErrorMessage;
import ballerina.graphql._1.constants.type_ref_types.Next;
import ballerina.graphql._1.constants.type_ref_types.Ping;
import ballerina.graphql._1.constants.type_ref_types.Pong;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class OutboundMessageUnion {

    /**
     * Paired with initializing: both false before the first build, initializing true during it,
     * initialized true after.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type =

    new BUnionType("OutboundMessage", GraphqlModule.module, 6, false, 0);

    public static BUnionType get() {
        if (initialized)
            return type;

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        // The lock is global, so while this type is built no other type using the same lock can be
        // built on another thread.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = OutboundMessageUnion.type;
                type.setMemberTypes(new Type[] {

                 ConnectionAck.get(),
                 Ping.get(),
                 Pong.get(),
                 Next.get(),
                 ErrorMessage.get(),
                 Complete.get()
                 });
                // Calls each get() a second time; both lists name the same six types in the same
                // order.
                type.setOriginalMemberTypes(new Type[] {

                 ConnectionAck.get(),
                 Ping.get(),
                 Pong.get(),
                 Next.get(),
                 ErrorMessage.get(),
                 Complete.get()
                });
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private OutboundMessageUnion() {}
}
