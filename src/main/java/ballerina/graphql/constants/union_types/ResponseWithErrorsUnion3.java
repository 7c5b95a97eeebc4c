/*
 * Lazily builds the shared union of the GenericResponseWithErrors record type, the record type
 * $anonType$return$processExecute$_0 and json. get() fills the BUnionType object with both member
 * lists under the runtime's global type lock the first time it runs. Nested calls on the building
 * thread and waiting threads both receive the same object.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.types.record_types.GenericResponseWithErrors;
import ballerina.graphql._1.types.record_types.$anonType$return$processExecute$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseWithErrorsUnion3 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The module argument is null here, while the other unions in this package pass HttpModule or
     * GraphqlModule.
     */
    public static final BUnionType type = new BUnionType("", null, 7, false, 0);

    private ResponseWithErrorsUnion3() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // Three slots with the two record types first and json last; the original
                        // list repeats this order.
                        Type[] memberTypes = new Type[3];
                        createMemberTypes(memberTypes);
                        type.setMemberTypes(memberTypes);
                        Type[] originalMemberTypes = new Type[3];
                        createOriginalMemberTypes(originalMemberTypes);
                        type.setOriginalMemberTypes(originalMemberTypes);
                        // Runs while the lock is still held, after both lists are set, so the
                        // annotations see a fully populated union.
                        TypeInitializer.loadTypeAnnotations();
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = GenericResponseWithErrors.get();
        memberTypes[1] = $anonType$return$processExecute$_0.get();
        memberTypes[2] = PredefinedTypes.TYPE_JSON;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = GenericResponseWithErrors.get();
        originalMemberTypes[1] = $anonType$return$processExecute$_0.get();
        originalMemberTypes[2] = PredefinedTypes.TYPE_JSON;
    }
}
