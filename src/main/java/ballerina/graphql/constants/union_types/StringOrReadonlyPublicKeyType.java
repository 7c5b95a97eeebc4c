/*
 * Builds the union of the predefined string type and a read-only PublicKey. The PublicKey member
 * is an intersection of PublicKey with readonly, linked to its matching read-only record type.
 * get() fills the members and original members once under the global type-initializing lock and
 * loads annotations. Only then does it set the flag that lets later calls skip the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.PublicKey;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058PublicKey___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrReadonlyPublicKeyType {

    private StringOrReadonlyPublicKeyType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);

    /**
     * The volatile flags and the global lock together ensure a single build. The lock holder
     * re-entering mid-build gets the partial union, while any other thread blocks until the build
     * ends.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call while the members are being built gets the type as it is so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // This is cleared after initialized is set. From then on, the first check in get()
                // returns before the re-entrant test is reached.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
        // The IntersectableReferenceType cast ties this intersection to the read-only PublicKey
        // record type and throws ClassCastException if that get() returns another kind of type.
        types[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {PublicKey.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047crypto_00582_0058PublicKey___readonly_.get(), 6, true);
    }

    /**
     * This produces a separate intersection object with the same parts as createMembers, so
     * changes to one method must be made in both.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
        types[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {PublicKey.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047crypto_00582_0058PublicKey___readonly_.get(), 6, true);
    }

}
