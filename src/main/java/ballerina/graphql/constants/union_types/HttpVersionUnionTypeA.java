/*
 * Builds the HttpVersion union registered under the HTTP module, made of two single-value finite
 * types holding Http2Version.value and Http11Version.value, in that order. The shared instance is
 * created empty at class load, and get() completes it once under the global type lock: it sets
 * members, then original members, then loads annotations before flagging it ready. A build that
 * throws leaves initialized false and the lock released by the finally block, so the next call
 * retries.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql.constants.strings.Http2Version;
import ballerina.graphql.constants.strings.Http11Version;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class HttpVersionUnionTypeA {

    private HttpVersionUnionTypeA() {}

    public static final BUnionType type = new BUnionType("HttpVersion", HttpModule.module, 6, false, 0x200000021L);

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Only one thread at a time runs the build; a thread that loses the race waits here and
        // then finds initialized set.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = HttpVersionUnionTypeA.type;
                final Type[] members = new Type[2];
                HttpVersionUnionTypeA.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[2];
                HttpVersionUnionTypeA.createOriginalMembers(originalMembers);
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

    /**
     * Each member wraps its constant in a one-element LinkedHashSet, and that set is the finite
     * type's complete value space.
     */
    static void createMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(Http2Version.value);
        members[0] = new BFiniteType("$anonType$HTTP_2$_0", "$anonType$HTTP_2$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(Http11Version.value);
        members[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", value1, 6);
    }

    static void createOriginalMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(Http2Version.value);
        members[0] = new BFiniteType("$anonType$HTTP_2$_0", "$anonType$HTTP_2$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(Http11Version.value);
        members[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", value1, 6);
    }
}
