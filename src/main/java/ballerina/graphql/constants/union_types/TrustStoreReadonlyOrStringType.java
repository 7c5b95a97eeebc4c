/*
 * Makes the union of a read-only TrustStore intersection and string as one shared BUnionType. The
 * type starts empty at class load. The first get() fills both member lists under the global type
 * lock, with each list building its own intersection object. It then loads annotations and
 * publishes the initialized flag.
 */
package ballerina.graphql.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.TrustStore;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class TrustStoreReadonlyOrStringType {

    private TrustStoreReadonlyOrStringType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32);

    public static BUnionType get() {
        // Fast path once a completed build has been published through the volatile flag.
        if (initialized) {
            return type;
        }
        // A member getter that calls back here on the locking thread receives the partly built
        // union instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked because another thread may have completed the build while this one waited.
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
        // Constituents are TrustStore and readonly; the prebuilt read-only record is the effective
        // type and must be an IntersectableReferenceType or the cast throws.
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {
        TrustStore.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047crypto_00582_0058TrustStore___readonly_.get(), 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_STRING;
    }
    static void createOriginalMembers(Type[] memberTypes) {
        // A fresh intersection, separate from the one in createMembers though built the same way.
        memberTypes[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {
        TrustStore.get(), PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)_ballerina_0047crypto_00582_0058TrustStore___readonly_.get(), 6, true);
        memberTypes[1] = PredefinedTypes.TYPE_STRING;
    }
}
