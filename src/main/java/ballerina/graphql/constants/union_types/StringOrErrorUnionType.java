/*
 * Lazily builds an unnamed union of string and the predefined error type, both taken from
 * PredefinedTypes, so building it needs no other type's get(). The first get() call fills the
 * empty static instance under the global type lock, sets identical member and original-member
 * arrays, loads annotations, and then marks it initialized; later calls return it directly.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrErrorUnionType {

    private StringOrErrorUnionType() {}

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 4, false, 0x20L);

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock, so a thread that waited while another built the union
            // finds the flag set here and returns without repeating the work.
            if (!initialized) {
                initializing = true;
                BUnionType type = StringOrErrorUnionType.type;
                final Type[] members = new Type[2];
                StringOrErrorUnionType.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[2];
                StringOrErrorUnionType.createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // Cleared only after a successful build; if anything above throws, initializing
                // stays true and initialized stays false, so the next caller retries.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = PredefinedTypes.TYPE_ERROR;
    }
}
