/*
 * Builds once, on the first call to get(), the runtime union of the type from
 * ballerina.io._1.constants.type_ref_types.Error.get() and nil, and keeps it in the static field
 * type. The union object is created against IoModule.module at class load. get() sets its member
 * lists under the runtime's global type-initializing lock, loads type annotations and then raises
 * initialized.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.IoModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class IoErrorOrNull {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", IoModule.module, 5, false, 32L);

    private IoErrorOrNull() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A recursive lookup while the members are being built gets the unfinished type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after the lock is acquired, since a competing thread may have
            // completed the build in the meantime. Without this check the members would be set
            // twice.
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType localRef = type;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            localRef.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            localRef.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Index 0 holds the Error type from ballerina.io._1 and index 1 holds nil, and
     * createOriginalMembers fills the same order.
     */
    static void createMembers(Type[] types) {
        types[0] = ballerina.io._1.constants.type_ref_types.Error.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ballerina.io._1.constants.type_ref_types.Error.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
