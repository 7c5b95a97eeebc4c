/*
 * Builds a three-member HttpVersion union for the HTTP module whose finite members hold
 * VersionTwo.value, Http11Literal.value and VersionOne.value, in that order. It shares its name
 * and module with the union in HttpVersionUnionTypeA, yet it is a separate object with its own
 * flags, so the two are filled and returned independently. get() completes it once under the
 * global type lock, attaching members, then original members, then loading annotations, before the
 * volatile initialized flag opens the lock-free path.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql.constants.strings.Http11Literal;
import ballerina.graphql.constants.strings.VersionOne;
import ballerina.graphql.constants.strings.VersionTwo;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class HttpVersionUnionTypeC {

    private HttpVersionUnionTypeC() {}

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
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType type = HttpVersionUnionTypeC.type;
                // Sized for the three finite types that createMembers writes at indices 0 to 2;
                // adding a version means raising this size and the original-member size together.
                final Type[] members = new Type[3];
                HttpVersionUnionTypeC.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[3];
                HttpVersionUnionTypeC.createOriginalMembers(originalMembers);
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
     * Each finite type holds exactly one value from a one-element LinkedHashSet, so the union
     * admits precisely three values, one per member.
     */
    static void createMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(VersionTwo.value);
        members[0] = new BFiniteType("$anonType$HTTP_2_0$_0", "$anonType$HTTP_2_0$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(Http11Literal.value);
        members[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", value1, 6);
        Set<Object> value2 = new LinkedHashSet<>();
        value2.add(VersionOne.value);
        members[2] = new BFiniteType("$anonType$HTTP_1_0$_0", "$anonType$HTTP_1_0$_0", value2, 6);
    }

    /**
     * Must list the same three values in the same order as createMembers so that member and
     * original-member indices correspond.
     */
    static void createOriginalMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(VersionTwo.value);
        members[0] = new BFiniteType("$anonType$HTTP_2_0$_0", "$anonType$HTTP_2_0$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(Http11Literal.value);
        members[1] = new BFiniteType("$anonType$HTTP_1_1$_0", "$anonType$HTTP_1_1$_0", value1, 6);
        Set<Object> value2 = new LinkedHashSet<>();
        value2.add(VersionOne.value);
        members[2] = new BFiniteType("$anonType$HTTP_1_0$_0", "$anonType$HTTP_1_0$_0", value2, 6);
    }
}
