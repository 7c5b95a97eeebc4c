package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of the http Listener and this module's Error reference type, with no nil member.
 */
public class HttpListenerResultType {

    private HttpListenerResultType() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * The instance exists from class load with no members, so a reference taken before get()
     * completes sees an empty union.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);

    /**
     * One-time build under the global lock. Re-entrant calls on the building thread get the partly
     * built instance.
     */
    public static BUnionType get() {
        if (initialized) {
            return HttpListenerResultType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returning the unfinished instance lets a type that refers back to this union finish
            // its own build.
            return HttpListenerResultType.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                initializing = true;

                // Both arrays have two slots in the same order, Listener then Error, because there
                // is nothing to flatten.
                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // If the build throws, initialized stays false, and the finally below still
                // releases the lock.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return HttpListenerResultType.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = Listener.get();
        // The Error is named in full because a simple import would clash with Java's own Error
        // name.
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
        return memberTypes;
    }

    /**
     * Kept identical to createMemberTypes; a change to one list should be made in both.
     */
    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = Listener.get();
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
        return memberTypes;
    }
}
