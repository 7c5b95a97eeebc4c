/*
 * Lazily completes one shared union type whose members are a map constrained to anydata and nil.
 * The union object is created empty when the class loads. The first get() call fills its member
 * list and original-member list under the runtime's global type-initialization lock, loads type
 * annotations, and only then marks it initialized. createMembers and createOriginalMembers each
 * fill a fresh two-slot array that get() hands to the union.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataMapOrNullUnion{

    private AnydataMapOrNullUnion() {}

    /**
     * Volatile, so a thread that reads true on the unlocked fast path also sees the member lists
     * written before the flag was set.
     */
    private static volatile boolean initialized = false;
    /**
     * True only while a build is running; the building thread uses it to get the partial union
     * back instead of starting a second build.
     */
    private static volatile boolean initializing = false;
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 7, false, 0L);


    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // A new map type is made here and another in createOriginalMembers, so the two lists never
        // share this map object.
        members[0] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        members[1] = PredefinedTypes.TYPE_NULL;
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
        return originalMembers;
    }
}
