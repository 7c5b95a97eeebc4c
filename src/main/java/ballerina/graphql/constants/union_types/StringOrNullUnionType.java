/*
 * Provides the union of string and nil, built from two predefined runtime types and created
 * against the HTTP module object rather than the GraphQL one. get() builds it once under the
 * global type-initialization lock and afterwards returns the same instance without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrNullUnionType {
    private StringOrNullUnionType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", HttpModule.module, 7, false, 32);

    public static BUnionType get() {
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

                // Both arrays hold string at index 0 and nil at index 1; adding a member means
                // growing both arrays and both create methods together.
                Type[] members = new Type[2];
                createMembers(members);
                unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            // Unlocks even if a step throws. The initializing flag is then left set, but a later
            // call from any thread not holding the lock still goes on to lock and retry.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    static void createMembers(final Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(final Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_STRING;
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }
}
