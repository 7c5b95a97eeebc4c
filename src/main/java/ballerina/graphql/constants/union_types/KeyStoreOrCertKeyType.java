/*
 * Provides the plain union of KeyStore and CertKey as one shared BUnionType. It is tagged with
 * CryptoJwtModule rather than the graphql module used by the neighbouring unions. get() fills the
 * members once under the global type lock and then publishes the initialized flag.
 */
package ballerina.graphql.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.KeyStore;
import ballerina.graphql._1.constants.modules.CryptoJwtModule;
import ballerina.jwt._2.constants.type_ref_types.CertKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class KeyStoreOrCertKeyType {

    private KeyStoreOrCertKeyType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", CryptoJwtModule.module, 6, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the same thread during member creation returns the incomplete type, so the
        // build does not start again inside itself.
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
                // Flagged only after both member lists and annotations are in place; an exception
                // earlier leaves it false, so a later call retries once finally has released the
                // lock.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = KeyStore.get();
        memberTypes[1] = CertKey.get();
    }
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = KeyStore.get();
        memberTypes[1] = CertKey.get();
    }
}
