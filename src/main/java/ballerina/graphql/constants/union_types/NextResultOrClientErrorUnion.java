/*
 * Builds the shared runtime union of the next-result record type, ClientError and nil on first
 * use, and publishes it through get() under the global type-initialization lock. Two member lists
 * are stored. createMembers gives three entries, with nil listed on its own, while
 * createOriginalMembers gives two and keeps ClientErrorOrNull as a single reference.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.types.record_types.$anonType$return$next$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NextResultOrClientErrorUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 5, false, 0);

    private NextResultOrClientErrorUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else {
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // The length is 3 to match the indexes 0, 1 and 2 that createMembers
                        // writes. The original list below needs only 2 slots, so the two arrays
                        // differ in length.
                        Type[] types = new Type[3];
                        createMembers(types);
                        type.setMemberTypes(types);
                        Type[] originalTypes = new Type[2];
                        createOriginalMembers(originalTypes);
                        type.setOriginalMemberTypes(originalTypes);
                        TypeInitializer.loadTypeAnnotations();
                        // This is set only after both member lists and the annotations are in
                        // place, so a thread taking the unlocked fast path never returns a partly
                        // filled type.
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
            }
        }
    }

    static void createMembers(Type[] types) {
        types[0] = $anonType$return$next$_0.get();
        types[1] = ClientError.get();
        types[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = $anonType$return$next$_0.get();
        types[1] = ClientErrorOrNull.get();
    }

}
