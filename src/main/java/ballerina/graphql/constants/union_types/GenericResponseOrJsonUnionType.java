/*
 * Lazily builds an unnamed three-member union of GenericResponse, the $anonType$executeWithType$_0
 * record type and JSON. Unlike the finite-type unions beside it, its members come from other
 * types' get() methods, so the first call here can trigger their initialization while the global
 * type lock is held. The initializing flag lets such nested work call back into this get() on the
 * same thread and receive the union as it stands.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GenericResponse;
import ballerina.graphql._1.types.record_types.$anonType$executeWithType$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class GenericResponseOrJsonUnionType {

    private GenericResponseOrJsonUnionType() {}

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0x00L);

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
                BUnionType type = GenericResponseOrJsonUnionType.type;
                final Type[] members = new Type[3];
                GenericResponseOrJsonUnionType.createMembers(members);
                type.setMemberTypes(members);
                final Type[] originalMembers = new Type[3];
                GenericResponseOrJsonUnionType.createOriginalMembers(originalMembers);
                type.setOriginalMemberTypes(originalMembers);
                // Annotations are loaded before the initialized flag is set, so no caller takes
                // the lock-free path until the type is complete.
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
     * The order fixes member indices: 0 is GenericResponse, 1 is the anonymous record and 2 is
     * JSON. createOriginalMembers repeats the same order so both arrays line up.
     */
    static void createMembers(Type[] members) {
        members[0] = GenericResponse.get();
        members[1] = $anonType$executeWithType$_0.get();
        members[2] = PredefinedTypes.TYPE_JSON;
    }

    static void createOriginalMembers(Type[] members) {
        members[0] = GenericResponse.get();
        members[1] = $anonType$executeWithType$_0.get();
        members[2] = PredefinedTypes.TYPE_JSON;
    }
}
