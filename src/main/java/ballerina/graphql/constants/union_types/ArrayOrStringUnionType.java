/*
 * Builds one shared runtime union whose two members are a string array type and the plain string
 * type, and hands it out through get(). The static initializer creates the union object with no
 * members. The first get() fills in both member lists while holding TypeInitializer's global lock,
 * loads type annotations, and only then marks the union ready. Two volatile flags let later
 * callers skip the lock, and let a nested call on the building thread receive the unfinished
 * union.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrStringUnionType {

    /**
     * Becomes true only after both member lists and the annotations are in place, so a true value
     * means the union is complete.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type;


    private ArrayOrStringUnionType() {
    }


    public static BUnionType get() {
        if (ArrayOrStringUnionType.initialized) {
            return ArrayOrStringUnionType.type;
        }
        // A call that re-enters get() on the same thread during the build gets the half-filled
        // union back instead of starting the build a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType type = ArrayOrStringUnionType.type;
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
        types[0] = StringArray.arrayType;
        types[1] = PredefinedTypes.TYPE_STRING;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = StringArray.arrayType;
        types[1] = PredefinedTypes.TYPE_STRING;
    }

    static {
        type = new BUnionType("", GraphqlModule.module, 6, false, 0);
    }
}
