/*
 * Lazily builds an unnamed union of int and the Error type from type_ref_types. The static
 * instance starts empty. The first get() call takes the global type lock, fetches Error through
 * its own get() (which may initialize it in turn), sets identical member and original-member
 * arrays, loads annotations, and then sets the volatile initialized flag so later calls skip the
 * lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class IntOrErrorUnionType {

    private IntOrErrorUnionType() {}

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 4, false, 0x20L);

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Error.get() or annotation loading may call back into this get() on the building thread;
        // returning the unfinished union there avoids rebuilding it recursively.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = IntOrErrorUnionType.type;
                final Type[] members = new Type[2];
                IntOrErrorUnionType.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[2];
                IntOrErrorUnionType.createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_INT;
        // Index 1 holds the Error type from type_ref_types, not the predefined error used by
        // StringOrErrorUnionType.
        members[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_INT;
        members[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }
}
