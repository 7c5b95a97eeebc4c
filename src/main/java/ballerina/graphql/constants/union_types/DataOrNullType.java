/*
 * Produces the Data-or-nil union as one shared BUnionType, created empty at class load and
 * completed the first time get() runs. Member filling happens under the runtime's global type
 * lock, and the initialized flag gives later callers a lock-free fast path.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

//Generated static singleton into jars for creating Ballerina union types with lazy initialization.
public class DataOrNullType {

    private DataOrNullType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A true initializing flag with the lock held by this very thread means a nested get()
        // during member creation; the partly built type is returned instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = type;
                // Array length must match the two slots createMembers fills; a smaller array
                // throws, and a larger one leaves a null member.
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
        memberTypes[0] = Data.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = Data.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
