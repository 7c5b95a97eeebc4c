/*
 * Builds, on first use, one shared union type whose members are anydata and error. get() fills in
 * the members under the runtime's global type-initializing lock. A volatile flag gives a lock-free
 * fast path once the type is built, and a second flag lets a nested call on the locking thread
 * return the half-built type.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataOrErrorUnion {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Created once at class load, but only get() sets its members, so code that reads this field
     * directly can see it before they are filled.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 5, false, 0);

    private AnydataOrErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A nested call from the thread that is already building this type returns it as it is, so
        // cyclic type references stop here instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again under the lock because another thread may have finished
            // building while this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);

            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
    }
}
