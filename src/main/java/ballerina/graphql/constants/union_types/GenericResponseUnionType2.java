/*
 * Lazily assembles a three-member Ballerina union of the GenericResponse record, the
 * $anonType$return$performDataBinding$_0 record and the built-in json type. Once initialized is
 * set, get() returns through a lock-free fast path. Otherwise it builds both member arrays under
 * the global type-initialization lock, loads type annotations, and only then flags the union as
 * ready.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.types.record_types.$anonType$return$performDataBinding$_0;
import ballerina.graphql._1.types.record_types.GenericResponse;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class GenericResponseUnionType2 {
    private GenericResponseUnionType2() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType unionType = new BUnionType("", null, 7, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock, because another thread may have finished the
            // build while this one waited; without the check the member lists would be replaced a
            // second time.
            if (!initialized) {
                initializing = true;

                // Array lengths must match the slots that createMembers and createOriginalMembers
                // write, three here. A shorter array throws ArrayIndexOutOfBoundsException, and a
                // longer one leaves a null member.
                Type[] members = new Type[3];
                createMembers(members);
                unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[3];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return unionType;
    }

    static void createMembers(final Type[] members) {
        members[0] = GenericResponse.get();
        members[1] = $anonType$return$performDataBinding$_0.get();
        members[2] = PredefinedTypes.TYPE_JSON;
    }

    static void createOriginalMembers(final Type[] originalMembers) {
        originalMembers[0] = GenericResponse.get();
        originalMembers[1] = $anonType$return$performDataBinding$_0.get();
        originalMembers[2] = PredefinedTypes.TYPE_JSON;
    }
}
