/*
 * Lazily builds the shared union of the oauth2 RefreshConfig record type and a finite type whose
 * value space holds the single value InferRefreshConfig.value. The union is registered under
 * HttpModule. get() fills in both member lists under the runtime's global type lock on first use
 * and returns the same object on every call.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql.constants.strings.InferRefreshConfig;
import ballerina.oauth2._2.constants.type_ref_types.RefreshConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RefreshConfigOrLiteralUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", HttpModule.module, 6, false, 0);

    private RefreshConfigOrLiteralUnion() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        // Set before RefreshConfig.get() runs, which may re-enter this class on
                        // the same thread.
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
        memberTypes[0] = RefreshConfig.get();
        // A LinkedHashSet keeps insertion order; with one element, the finite type accepts exactly
        // InferRefreshConfig.value.
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add(InferRefreshConfig.value);
        // The same generated name is passed for both name arguments.
        memberTypes[1] = new BFiniteType("$anonType$INFER_REFRESH_CONFIG$_0", "$anonType$INFER_REFRESH_CONFIG$_0", valueSpace, 6);
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = RefreshConfig.get();
        // Built again rather than shared with the member list, so the two lists hold separate
        // finite type objects with the same name and value space.
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add(InferRefreshConfig.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$INFER_REFRESH_CONFIG$_0", "$anonType$INFER_REFRESH_CONFIG$_0", valueSpace, 6);
    }
}
