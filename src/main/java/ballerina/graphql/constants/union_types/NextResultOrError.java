/*
 * Builds on demand a union of the record type $anonType$return$next$_1, error and nil, shared as
 * one BUnionType in the GraphQL module. get fills the member lists once under the global
 * type-initializing lock. The flat member list holds all three types. The original list holds two,
 * with ErrorOrNullUnion in the place of error and nil.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.$anonType$return$next$_1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NextResultOrError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            5, false, 0L);

    private NextResultOrError() {
    }

    public static BUnionType get() {
        // The lock-owner check covers member lookups that call back into this method during setup;
        // such a nested call gets the instance being built rather than running setup a second
        // time.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[3];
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
        memberTypes[0] = $anonType$return$next$_1.get();
        memberTypes[1] = PredefinedTypes.TYPE_ERROR;
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = $anonType$return$next$_1.get();
        // The second original entry is a union type rather than error itself, while the flat list
        // above keeps error and nil as separate members.
        originalMemberTypes[1] = ErrorOrNullUnion.get();
    }
}
