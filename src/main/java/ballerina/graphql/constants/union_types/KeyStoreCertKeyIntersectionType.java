/*
 * Builds a union whose two members are read-only intersections: KeyStore with readonly, and
 * CertKey with readonly. The shared type starts empty at class load, and the first get() fills it
 * under the global type lock. Each intersection points at a prebuilt read-only record type as its
 * effective type.
 */
package ballerina.graphql.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.KeyStore;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058KeyStore___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058CertKey___readonly_;
import ballerina.jwt._2.constants.type_ref_types.CertKey;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class KeyStoreCertKeyIntersectionType {

    private KeyStoreCertKeyIntersectionType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32);

    public static BUnionType get() {
        // Lock-free fast path once initialized has been published.
        if (initialized) {
            return type;
        }
        // A member getter reached back into this get() on the locking thread; the unfinished union
        // is returned to break the cycle rather than start the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked because a thread that waited on the lock may find the work already done.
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
        // Constituents are KeyStore and readonly; the last get() supplies the effective type and
        // must yield an IntersectableReferenceType or the cast throws ClassCastException.
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {
        KeyStore.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047crypto_00582_0058KeyStore___readonly_.get(), 6, true);
        // Same shape as slot 0, with CertKey and its read-only record.
        memberTypes[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {
        CertKey.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047jwt_00582_0058CertKey___readonly_.get(), 6, true);
    }
    /**
     * Builds new intersection objects rather than reusing those from createMembers, so the two
     * lists hold separate but matching instances.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {
        KeyStore.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047crypto_00582_0058KeyStore___readonly_.get(), 6, true);
        memberTypes[1] = new BIntersectionType("", GraphqlModule.module, new Type[] {
        CertKey.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047jwt_00582_0058CertKey___readonly_.get(), 6, true);
    }
}
