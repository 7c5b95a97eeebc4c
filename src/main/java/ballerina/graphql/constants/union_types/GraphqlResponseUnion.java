/*
 * Lazily builds one shared union of three members: GenericResponseWithErrors, the
 * $anonType$execute$_0 record type and json. The record getters are called inside the locked
 * section of get(), so those types initialize while this thread holds the global lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GenericResponseWithErrors;
import ballerina.graphql._1.types.record_types.$anonType$execute$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class GraphqlResponseUnion {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0);

    private GraphqlResponseUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // There are three slots, one for each member set in createMembers, and writing an
            // index past 2 would throw ArrayIndexOutOfBoundsException.
            Type[] memberTypes = new Type[3];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[3];
            // A separate array is built so that the member list and the original member list are
            // not one shared array object.
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);

            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The order of assignment fixes each member's position in the union's member list, and
     * createOriginalMembers keeps the same order.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = GenericResponseWithErrors.get();
        memberTypes[1] = $anonType$execute$_0.get();
        memberTypes[2] = PredefinedTypes.TYPE_JSON;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = GenericResponseWithErrors.get();
        memberTypes[1] = $anonType$execute$_0.get();
        memberTypes[2] = PredefinedTypes.TYPE_JSON;
    }
}
