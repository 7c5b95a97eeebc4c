/*
 * Supplies the Ballerina union of json and nil, built from two predefined runtime types on the
 * first call to get() and kept in one shared instance. Both member arrays are filled while the
 * global type-initialization lock is held. Annotations are then loaded, and the volatile
 * initialized flag is set last.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class JsonOrNullUnionType {
    private JsonOrNullUnionType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module, 7, false, 0);

    public static BUnionType get() {
        // Volatile read: once it is true, the member lists and annotations written before the flag
        // was set are visible to this thread, so no lock is needed.
        if (initialized) {
            return unionType;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                Type[] members = new Type[2];
                createMembers(members);
                unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);

                TypeInitializer.loadTypeAnnotations();

                // Set only after every step above completes; if one throws, the flag stays false
                // and the next get() call retries the build.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    static void createMembers(final Type[] members) {
        members[0] = PredefinedTypes.TYPE_JSON;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(final Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_JSON;
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }
}
