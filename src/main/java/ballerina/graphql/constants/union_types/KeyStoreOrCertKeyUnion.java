/*
 * Lazily builds the shared union of the crypto KeyStore record type and the http CertKey record
 * type, registered under HttpModule. Unlike the nil-able unions nearby, it has no nil member.
 * get() fills the one BUnionType object with both member lists under the runtime's global type
 * lock on first use and returns that object on every call.
 */
package ballerina.graphql.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.KeyStore;
import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.http._2.constants.type_ref_types.CertKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class KeyStoreOrCertKeyUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Owned by HttpModule, while most unions in this package use GraphqlModule.
     */
    public static final BUnionType type = new BUnionType("", HttpModule.module, 6, false, 0);

    private KeyStoreOrCertKeyUnion() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // Two slots and no nil entry, so nil is not among the members.
                        Type[] memberTypes = new Type[2];
                        createMemberTypes(memberTypes);
                        type.setMemberTypes(memberTypes);
                        Type[] originalMemberTypes = new Type[2];
                        createOriginalMemberTypes(originalMemberTypes);
                        type.setOriginalMemberTypes(originalMemberTypes);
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
        // KeyStore.get() and CertKey.get() may build their own types under the same global lock,
        // re-acquiring the lock that this thread already holds.
        memberTypes[0] = KeyStore.get();
        memberTypes[1] = CertKey.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = KeyStore.get();
        originalMemberTypes[1] = CertKey.get();
    }
}
