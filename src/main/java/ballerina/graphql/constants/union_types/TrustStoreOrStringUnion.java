/*
 * Lazily builds the shared union of the crypto TrustStore record type and string, registered under
 * HttpModule. get() fills the single BUnionType object with both member lists under the runtime's
 * global type lock on first use. It then loads type annotations before marking the type
 * initialized.
 */
package ballerina.graphql.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.TrustStore;
import ballerina.graphql._1.constants.modules.HttpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class TrustStoreOrStringUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created empty when the class loads; get() adds the TrustStore and string members.
     */
    public static final BUnionType type = new BUnionType("", HttpModule.module, 6, false, 0);

    private TrustStoreOrStringUnion() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // Re-checked under the lock so a thread that waited while another built the
                    // type does not build it twice.
                    if (!initialized) {
                        initializing = true;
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
        // TrustStore.get() may build that record type here, re-acquiring the global lock this
        // thread holds.
        memberTypes[0] = TrustStore.get();
        memberTypes[1] = PredefinedTypes.TYPE_STRING;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // Same order as the member list: TrustStore first, string second.
        originalMemberTypes[0] = TrustStore.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_STRING;
    }
}
