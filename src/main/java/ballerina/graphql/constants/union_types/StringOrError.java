/*
 * Builds once, on the first call to get(), the runtime union of the predefined string type and the
 * type from ballerina.graphql._1.constants.type_ref_types.Error.get(), and keeps it in the static
 * field type. Its member lists are set under the runtime's global type-initializing lock and type
 * annotations are loaded. initialized is raised last, so later calls return at once.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 4, false, 32L);

    private StringOrError() {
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
            if (initialized) {
                return type;
            }
            // Marked before any member is looked up, so that if Error.get() calls back into this
            // method on the same thread, the early return above catches it.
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
     * String comes first at index 0 and the Error type at index 1, in both lists.
     */
    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }
}
