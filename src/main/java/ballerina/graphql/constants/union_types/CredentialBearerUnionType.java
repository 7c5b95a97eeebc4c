/*
 * Builds, once per process, a union of two single-value finite types over the PostBodyBearer and
 * AuthHeaderBearer constants and hands it out through get(). The union object exists from class
 * load but starts without members. get() fills its member and original-member arrays under the
 * runtime's global type lock, loads type annotations, and only then marks it ready, so callers
 * should read it through get() rather than through the field.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql.constants.strings.PostBodyBearer;
import ballerina.graphql.constants.strings.AuthHeaderBearer;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class CredentialBearerUnionType {

    private CredentialBearerUnionType() {}

    /**
     * Created empty at class load and given members later by get(), so reading this field before
     * get() has run yields a union with no members.
     */
    public static final BUnionType type = new BUnionType(
            "CredentialBearer", HttpModule.module, 6, false, 0x200000021L);

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A call that comes back into get() on the thread already building the type gets the
        // partly built instance, instead of starting a second build that would re-enter this same
        // path.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType type = CredentialBearerUnionType.type;
                final Type[] members = new Type[2];
                CredentialBearerUnionType.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[2];
                CredentialBearerUnionType.createOriginalMembers(originalMembers);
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

    static void createMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(PostBodyBearer.value);
        members[0] = new BFiniteType("$anonType$POST_BODY_BEARER$_0", "$anonType$POST_BODY_BEARER$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(AuthHeaderBearer.value);
        members[1] = new BFiniteType(
                "$anonType$AUTH_HEADER_BEARER$_0", "$anonType$AUTH_HEADER_BEARER$_0", value1, 6);
    }

    static void createOriginalMembers(Type[] members) {
        Set<Object> value = new LinkedHashSet<>();
        value.add(PostBodyBearer.value);
        members[0] = new BFiniteType("$anonType$POST_BODY_BEARER$_0", "$anonType$POST_BODY_BEARER$_0", value, 6);
        Set<Object> value1 = new LinkedHashSet<>();
        value1.add(AuthHeaderBearer.value);
        members[1] = new BFiniteType(
                "$anonType$AUTH_HEADER_BEARER$_0", "$anonType$AUTH_HEADER_BEARER$_0", value1, 6);
    }
}
