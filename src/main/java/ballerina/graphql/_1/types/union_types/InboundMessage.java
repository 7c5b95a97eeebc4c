/*
 * Builds the runtime union type InboundMessage over five message types once, lazily, and returns
 * the same BUnionType instance on every get() call. The global type-initializing lock and two
 * volatile flags guard the build. get() sets the flattened and declared member lists, then passes
 * loadAnnotations to the type initializer to finish.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Complete;
import ballerina.graphql._1.constants.type_ref_types.ConnectionInit;
import ballerina.graphql._1.constants.type_ref_types.Ping;
import ballerina.graphql._1.constants.type_ref_types.Pong;
import ballerina.graphql._1.constants.type_ref_types.Subscribe;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/// ```
/// type InboundMessage ConnectionInit|Ping|Pong|Subscribe|Complete;
/// ```
public class InboundMessage {

    private InboundMessage() {}

    /**
     * Becomes true only inside loadAnnotations, after annotation processing. Before that, every
     * get() goes through the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets a get() that re-enters on the lock-holding thread return the partly built instance.
     * This can happen through a member type that refers back here.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, inboundMessageType);
        initialized = true;
        initializing = false;
    }

    public static final BUnionType inboundMessageType = new BUnionType("InboundMessage", GraphqlModule.module, 6, false, 0L);
    public static BUnionType get() {
        if (initialized)
            return inboundMessageType;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return inboundMessageType;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked a second time under the lock, since another thread may have completed the
            // build while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = inboundMessageType;
                Type[] memberTypes = new Type[5];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[5];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(InboundMessage::loadAnnotations);
            }
            return inboundMessageType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    /**
     * The five entries fill the five slots allocated in get(). Each member's get() may start that
     * member's own build.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ConnectionInit.get();
        memberTypes[1] = Ping.get();
        memberTypes[2] = Pong.get();
        memberTypes[3] = Subscribe.get();
        memberTypes[4] = Complete.get();
    }
    /**
     * Gives the declared list the same five entries, in the same order, as createMembers.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ConnectionInit.get();
        memberTypes[1] = Ping.get();
        memberTypes[2] = Pong.get();
        memberTypes[3] = Subscribe.get();
        memberTypes[4] = Complete.get();
    }
}
