/*
 * Builds, once and on demand, a two-member union of the predefined any and error types, and hands
 * out one shared BUnionType instance. The instance exists from class load, but get fills its
 * member lists under the runtime's global type-initializing lock, so callers should reach it
 * through get rather than the raw field.
 */
package ballerina.graphql.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnyOrError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created with no module and no members; the member lists stay unset until the first get call
     * finishes setup.
     */
    public static final BUnionType unionType = new BUnionType("", null,
            1, false, 0L);

    private AnyOrError() {
    }

    public static BUnionType get() {
        // Fast path: after setup, or when this same thread is already inside the setup below and
        // calls back in, the partly built instance is returned instead of starting setup again.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANY;
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_ANY;
        originalMemberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
