/*
 * Lazily builds the shared runtime union of CircuitBreakerConfig and nil, filling a BUnionType
 * that exists from class load with its member and original member lists the first time get() runs.
 * The build runs under the runtime's global type lock and re-checks initialized inside it. As a
 * result, one thread builds the type while any others wait and then return the same object.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.CircuitBreakerConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class CircuitBreakerConfigOrNullUnion {
    /**
     * Volatile so the unlocked first check in get() sees a build that another thread finished.
     */
    private static volatile boolean initialized = false;
    /**
     * Cleared in the same step that sets initialized, so a finished type never reports a build in
     * progress.
     */
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0);

    private CircuitBreakerConfigOrNullUnion() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        Type[] memberTypes = new Type[2];
                        createMemberTypes(memberTypes);
                        type.setMemberTypes(memberTypes);
                        Type[] originalMemberTypes = new Type[2];
                        createOriginalMemberTypes(originalMemberTypes);
                        type.setOriginalMemberTypes(originalMemberTypes);
                        TypeInitializer.loadTypeAnnotations();
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        // Both lists are identical here, CircuitBreakerConfig first and nil second; the entry is
        // fetched through get() so that record type is built first if it is not yet.
        memberTypes[0] = CircuitBreakerConfig.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = CircuitBreakerConfig.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
