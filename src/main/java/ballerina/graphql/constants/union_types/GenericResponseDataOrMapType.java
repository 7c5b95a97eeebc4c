/*
 * Assembles a union of the anonymous GenericResponse data record and a map whose values are
 * json-or-nil, built once and shared. get() fills the eagerly created, empty type under the global
 * type lock. The map member depends on JsonOrNullUnionType, whose own get() runs during that fill.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.$anonType$data$GenericResponse$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class GenericResponseDataOrMapType {

    private GenericResponseDataOrMapType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Reached when building a member calls back into this get() on the locking thread; the
        // unfinished type is handed back to stop endless recursion.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed the work while this one blocked on the lock.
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
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = $anonType$data$GenericResponse$_0.get();
        // Each call makes a new BMapType, so the member list and the original list hold distinct
        // but equal map types.
        memberTypes[1] = new BMapType(JsonOrNullUnionType.get(), false);
    }
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = $anonType$data$GenericResponse$_0.get();
        memberTypes[1] = new BMapType(JsonOrNullUnionType.get(), false);
    }
}
