/*
 * Builds the union of read-only KeyStore and read-only CertKey. Each member is an intersection of
 * the referenced crypto or oauth2 type with readonly, linked to its matching read-only record
 * type. The union object exists from class load. get() fills its two members and two original
 * members once, under the global type-initializing lock, loads annotations, then marks the union
 * ready so later calls skip the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.KeyStore;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types._ballerina_0047oauth2_00582_0058CertKey___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058KeyStore___readonly_;
import ballerina.oauth2._2.constants.type_ref_types.CertKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyKeyStoreOrCertKeyType {

    private ReadonlyKeyStoreOrCertKeyType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);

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
            // This is rechecked under the lock because a thread that blocked at lock() while
            // another built the union must not build it a second time.
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                // This runs while initializing is still true. Any get() call that annotation
                // loading makes on this thread therefore returns the union through the re-entrant
                // branch rather than repeating the build.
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
     * Index 0 is the KeyStore intersection and index 1 is the CertKey intersection. Each is tied
     * to its read-only record type through the IntersectableReferenceType cast, which throws
     * ClassCastException if that get() returns another kind of type.
     */
    static void createMembers(Type[] types) {
        types[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {KeyStore.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047crypto_00582_0058KeyStore___readonly_.get(), 6, true);
        types[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {CertKey.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047oauth2_00582_0058CertKey___readonly_.get(), 6, true);
    }

    /**
     * This is built independently of createMembers, giving new intersection objects with identical
     * parts, so both methods need the same edits.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {KeyStore.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047crypto_00582_0058KeyStore___readonly_.get(), 6, true);
        types[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {CertKey.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) _ballerina_0047oauth2_00582_0058CertKey___readonly_.get(), 6, true);
    }

}
