/*
 * Builds a second HttpVersion union with the same two finite members as HttpVersionUnionTypeA,
 * Http2Version.value then Http11Version.value, but registered under CryptoJwtModule.module, so it
 * is a distinct instance with its own initialized and initializing flags. get() fills it once
 * under the global type lock and loads annotations before marking it ready. After that, the
 * volatile initialized read lets calls return without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.CryptoJwtModule;
import ballerina.graphql.constants.strings.Http2Version;
import ballerina.graphql.constants.strings.Http11Version;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class HttpVersionUnionTypeB {

    private HttpVersionUnionTypeB() {}

    /**
     * Same name as the HTTP-module union; the module argument is what separates the two, so code
     * comparing by name alone cannot tell them apart.
     */
    public static final BUnionType type = new BUnionType("HttpVersion", CryptoJwtModule.module, 6, false, 0x200000021L);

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
            if (!initialized) {
                initializing = true;
                BUnionType type = HttpVersionUnionTypeB.type;
                final Type[] members = new Type[2];
                HttpVersionUnionTypeB.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[2];
                HttpVersionUnionTypeB.createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // The unlock runs even if member creation or annotation loading throws, which leaves
            // initialized false so a later call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(Http2Version.value);
        members[0] = new BFiniteType("$anonType$HTTP_2$_0", "$anonType$HTTP_2$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(Http11Version.value);
        members[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", value1, 6);
    }

    /**
     * Builds fresh finite types rather than reusing the ones from createMembers, so the
     * original-member array never shares objects with the member array.
     */
    static void createOriginalMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(Http2Version.value);
        members[0] = new BFiniteType("$anonType$HTTP_2$_0", "$anonType$HTTP_2$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(Http11Version.value);
        members[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", value1, 6);
    }
}
