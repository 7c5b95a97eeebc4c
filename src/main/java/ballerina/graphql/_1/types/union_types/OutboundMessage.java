/*
 * Builds the runtime union type OutboundMessage over six message types once, when first requested,
 * and returns the same BUnionType instance afterwards. get() takes the global type-initializing
 * lock, sets the flattened and declared member lists, and hands loadAnnotations to the type
 * initializer. Running loadAnnotations is what sets the initialized flag.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Complete;
import ballerina.graphql._1.constants.type_ref_types.ConnectionAck;
import ballerina.graphql._1.constants.type_ref_types.ErrorMessage;
import ballerina.graphql._1.constants.type_ref_types.Next;
import ballerina.graphql._1.constants.type_ref_types.Ping;
import ballerina.graphql._1.constants.type_ref_types.Pong;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/// ```
/// type OutboundMessage ConnectionAck|Ping|Pong|Next|ErrorMessage|Complete;
/// ```
public class OutboundMessage {

    private OutboundMessage() {}

    /**
     * Written only by loadAnnotations. Being volatile lets the unlocked early return in get() see
     * the finished type on other threads.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks a build in progress, so a nested get() on the thread holding the lock returns early
     * instead of rebuilding.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, outboundMessageType);
        initialized = true;
        initializing = false;
    }

    /**
     * Allocated up front and filled in later, so every caller shares this one instance.
     */
    public static final BUnionType outboundMessageType = new BUnionType("OutboundMessage", GraphqlModule.module, 6, false, 0L);
    public static BUnionType get() {
        if (initialized)
            return outboundMessageType;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return outboundMessageType;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check under the lock, since another thread may have finished the build
            // meanwhile.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = outboundMessageType;
                Type[] memberTypes = new Type[6];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[6];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(OutboundMessage::loadAnnotations);
            }
            return outboundMessageType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    /**
     * Ping, Pong and Complete are the same type references that InboundMessage uses. The six
     * entries fill the six slots allocated in get().
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ConnectionAck.get();
        memberTypes[1] = Ping.get();
        memberTypes[2] = Pong.get();
        memberTypes[3] = Next.get();
        memberTypes[4] = ErrorMessage.get();
        memberTypes[5] = Complete.get();
    }
    /**
     * Builds the declared member list: the same six entries, in the same order, as createMembers.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ConnectionAck.get();
        memberTypes[1] = Ping.get();
        memberTypes[2] = Pong.get();
        memberTypes[3] = Next.get();
        memberTypes[4] = ErrorMessage.get();
        memberTypes[5] = Complete.get();
    }
}
