/*
 * Builds, once and on demand, the Ballerina union of the Context object type and the built-in
 * error type. The union object exists from class load with no members. get() fills its member and
 * original-member lists under the runtime's global type-initialization lock and only then marks it
 * initialized, so callers should obtain it through get() rather than the public field.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ContextOrErrorUnionType {
    private ContextOrErrorUnionType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created empty when the class loads, so get() can hand out this same instance even before its
     * members are set.
     */
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module, 0, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }

        // A nested call on the thread that is already building this union, for example one reached
        // from a member's get(), receives the unfinished instance instead of locking and
        // rebuilding.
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

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    static void createMembers(final Type[] members) {
        members[0] = Context.get();
        members[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(final Type[] originalMembers) {
        originalMembers[0] = Context.get();
        originalMembers[1] = PredefinedTypes.TYPE_ERROR;
    }
}
