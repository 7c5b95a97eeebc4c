/*
 * Completes, once, a union of string and the GraphQL ClientError type. It is returned through
 * get(), which uses double-checked locking on volatile flags around TypeInitializer's global lock.
 * The member list and the original member list are both filled with the same two entries.
 * Annotations then load, and only then is the union marked initialized.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrClientErrorUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private StringOrClientErrorUnionType() {
    }


    public static BUnionType get() {
        if (StringOrClientErrorUnionType.initialized) {
            return StringOrClientErrorUnionType.type;
        }
        // Checked before locking so a nested call from the building thread never re-enters the
        // member setup below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            // Cleared again only on the success path; the finally block releases the lock either
            // way.
            initializing = true;
            BUnionType type = StringOrClientErrorUnionType.type;
            Type[] memTypes = new Type[2];
            createMembers(memTypes);
            type.setMemberTypes(memTypes);
            
            Type[] members = new Type[2];
            createOriginalMembers(members);
            type.setOriginalMemberTypes(members);
            
            TypeInitializer.loadTypeAnnotations();
            
            initialized = true;
            initializing = false;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        // ClientError.get() may run that type's own initialization while this thread holds the
        // lock.
        types[1] = ClientError.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = ClientError.get();
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 4, false, 32);
    }
}
