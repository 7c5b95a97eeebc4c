/*
 * Creates the union of GenericResponseWithErrors and the anonymous query record as one shared
 * BUnionType. The object is made empty at class load. The first get() sets members and original
 * members under the global type lock, loads type annotations, then marks the type done.
 * ResponseUnionType uses this union as one of its original members.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GenericResponseWithErrors;
import ballerina.graphql._1.types.record_types.$anonType$query$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class GenericResponseUnionType {

    private GenericResponseUnionType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Only the thread holding the lock while initializing can get here, when a member's
        // construction calls back; it receives the type with members possibly still unset.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // Written after annotations load so a thread on the fast path sees a finished
                // type.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Order fixes member positions: index 0 is GenericResponseWithErrors, index 1 the query
     * record.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = GenericResponseWithErrors.get();
        memberTypes[1] = $anonType$query$_0.get();
    }
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = GenericResponseWithErrors.get();
        memberTypes[1] = $anonType$query$_0.get();
    }
}
