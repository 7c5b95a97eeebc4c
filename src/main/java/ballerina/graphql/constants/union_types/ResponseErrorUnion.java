/*
 * Lazily builds a runtime union with two original members, GraphqlResponseUnion and ClientError,
 * and four member types: GenericResponseWithErrors, the $anonType$execute$_0 record, json and
 * ClientError. get() sets both lists once under the runtime's global type-initializing lock. Along
 * the way it calls the get() of each referenced type, which may run that type's own setup first.
 * No immutable type is set for this union.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.constants.type_ref_types.GenericResponseWithErrors;
import ballerina.graphql._1.types.record_types.$anonType$execute$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseErrorUnion {

    // Prevent the instantiation of this class
    private ResponseErrorUnion() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created with a null module, unlike the other unions here, which pass GraphqlModule.module.
     */
    public static final BUnionType unionType = new BUnionType(
            "", null, 5, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // A recursive call from the initializing thread gets the partly built type
        if (initializing && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Set up the member types
                Type[] memberTypes = new Type[4];
                // The member array has four slots and the original-member array has two. Each size
                // must cover the highest index its create method writes, or the setup throws
                // ArrayIndexOutOfBoundsException.
                createMemberTypes(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = GenericResponseWithErrors.get();
        memberTypes[1] = $anonType$execute$_0.get();
        memberTypes[2] = PredefinedTypes.TYPE_JSON;
        memberTypes[3] = ClientError.get();
    }

    static void createOriginalMemberTypes(Type[] memberTypes) {
        // GraphqlResponseUnion.get() is called within the same locked setup. That union is
        // therefore initialized before it is recorded, or returned partly built if its own setup
        // is already in progress on this thread.
        memberTypes[0] = GraphqlResponseUnion.get();
        memberTypes[1] = ClientError.get();
    }

}
