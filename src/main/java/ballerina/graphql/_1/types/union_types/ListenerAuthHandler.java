/*
 * Builds the runtime union type ListenerAuthHandler once, on first demand, and returns the same
 * BUnionType instance on every call. Its four members are object types from the ballerina.http
 * package. get() runs the build under the global type-initializing lock and attaches the flattened
 * and declared member arrays. It then passes loadAnnotations to the type initializer, which sets
 * the initialized flag.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/// ```
/// type ListenerAuthHandler ListenerFileUserStoreBasicAuthHandler|ListenerLdapUserStoreBasicAuthHandler|ListenerJwtAuthHandler|ListenerOAuth2Handler;
/// ```
///  HTTP listener authentication handlers.
public class ListenerAuthHandler {

    private ListenerAuthHandler() {}

    /**
     * Only loadAnnotations sets this. Until then, callers on other threads wait on the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True during a build, so a recursive get() from the lock-holding thread returns early with
     * the same instance.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, listenerAuthHandlerType);
        initialized = true;
        initializing = false;
    }

    /**
     * Allocated before its members exist, so every reference handed out, even mid-build, is to
     * this single object.
     */
    public static final BUnionType listenerAuthHandlerType = new BUnionType("ListenerAuthHandler", GraphqlModule.module, 0, false, 0L);
    public static BUnionType get() {
        if (initialized)
            return listenerAuthHandlerType;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return listenerAuthHandlerType;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock, as another thread may already have finished the
            // build.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = listenerAuthHandlerType;
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(ListenerAuthHandler::loadAnnotations);
            }
            return listenerAuthHandlerType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    /**
     * Each call into an http object type's get() may trigger that type's own initialization while
     * this thread holds the lock.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.http._2.types.object_types.ListenerFileUserStoreBasicAuthHandler.get();
        memberTypes[1] = ballerina.http._2.types.object_types.ListenerLdapUserStoreBasicAuthHandler.get();
        memberTypes[2] = ballerina.http._2.types.object_types.ListenerJwtAuthHandler.get();
        memberTypes[3] = ballerina.http._2.types.object_types.ListenerOAuth2Handler.get();
    }
    /**
     * Builds the declared member list: the same four handlers, in the same order, as
     * createMembers.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.http._2.types.object_types.ListenerFileUserStoreBasicAuthHandler.get();
        memberTypes[1] = ballerina.http._2.types.object_types.ListenerLdapUserStoreBasicAuthHandler.get();
        memberTypes[2] = ballerina.http._2.types.object_types.ListenerJwtAuthHandler.get();
        memberTypes[3] = ballerina.http._2.types.object_types.ListenerOAuth2Handler.get();
    }
}
