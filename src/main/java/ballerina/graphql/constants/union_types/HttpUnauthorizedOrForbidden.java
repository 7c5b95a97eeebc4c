/*
 * Builds on demand a union of the HTTP Unauthorized and Forbidden types plus nil, returned from
 * get as one shared BUnionType. It keeps two views of the members. The flat list holds three
 * types, and the original list holds two, whose second entry is ForbiddenOrNullUnion in place of
 * separate Forbidden and nil entries.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.constants.type_ref_types.Forbidden;
import ballerina.http._2.constants.type_ref_types.Unauthorized;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class HttpUnauthorizedOrForbidden {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            1, false, 0L);

    private HttpUnauthorizedOrForbidden() {
    }

    public static BUnionType get() {
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Each array length must equal the number of slots its create method fills, three
                // here against two for the original list. A mismatch throws
                // ArrayIndexOutOfBoundsException or leaves a null member.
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
        memberTypes[0] = Unauthorized.get();
        memberTypes[1] = Forbidden.get();
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = Unauthorized.get();
        // Calls another union type's get, so that union's setup may run here on the same thread
        // while the global lock is held.
        originalMemberTypes[1] = ForbiddenOrNullUnion.get();
    }
}
