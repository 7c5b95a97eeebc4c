/*
 * Builds once, on the first call to get(), a union of two single-value finite types, one holding
 * Http11Literal.value and the other holding VersionOne.value, and keeps it in the static field
 * type. get() fills the member and original member lists under the runtime's global
 * type-initializing lock and loads type annotations. It then raises initialized so that later
 * calls skip the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.Http11Literal;
import ballerina.graphql.constants.strings.VersionOne;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class HttpVersion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);

    private HttpVersion() {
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
            initializing = true;
            BUnionType localRef = type;
            // Both arrays have exactly two slots, matching the two indices written by
            // createMembers and createOriginalMembers, so adding a literal means growing both
            // arrays.
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            localRef.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            localRef.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            // Set last, so the unlocked check at the top never returns the union before its
            // members exist.
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each call makes fresh BFiniteType objects, so the member and original member lists hold
     * separate instances with the same contents. A LinkedHashSet keeps each value set in insertion
     * order.
     */
    static void createMembers(Type[] types) {
        Set < Object > set0 = new LinkedHashSet<>();
        set0.add(Http11Literal.value);
        types[0] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", set0, 6);
        Set < Object > set1 = new LinkedHashSet<>();
        set1.add(VersionOne.value);
        types[1] = new BFiniteType("$anonType$HTTP_1_0$_0", "$anonType$HTTP_1_0$_0", set1, 6);
    }

    static void createOriginalMembers(Type[] types) {
        Set < Object > set0 = new LinkedHashSet<>();
        set0.add(Http11Literal.value);
        types[0] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", set0, 6);
        Set < Object > set1 = new LinkedHashSet<>();
        set1.add(VersionOne.value);
        types[1] = new BFiniteType("$anonType$HTTP_1_0$_0", "$anonType$HTTP_1_0$_0", set1, 6);
    }
}
