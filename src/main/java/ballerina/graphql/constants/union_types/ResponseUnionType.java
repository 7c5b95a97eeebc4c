/*
 * Builds the union of GenericResponseWithErrors, the anonymous query record and ClientError,
 * keeping two views of it. The member list is flat, with three entries. The original list holds
 * two, with GenericResponseUnionType standing in for the first two, so building this type also
 * triggers that union's get().
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.constants.type_ref_types.GenericResponseWithErrors;
import ballerina.graphql._1.types.record_types.$anonType$query$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class ResponseUnionType {

    private ResponseUnionType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", null, 4, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Same-thread re-entry during the build returns the type with members possibly unset,
        // which breaks cycles.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Three slots for the flattened members versus two for the originals below; each
                // size must match what its create method fills.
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
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = GenericResponseWithErrors.get();
        memberTypes[1] = $anonType$query$_0.get();
        memberTypes[2] = ClientError.get();
    }
    /**
     * Example: GenericResponseUnionType covers GenericResponseWithErrors and the query record, so
     * these two originals expand to the three entries of createMembers.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = GenericResponseUnionType.get();
        memberTypes[1] = ClientError.get();
    }
}
