/*
 * Lazily creates a union of a string array, string and nil, and records that it was declared as
 * the string array joined with a separate string-or-nil union. get() guards the one-time build
 * with the global type-initialization lock and two volatile flags. Before the build finishes, only
 * the thread doing the build is handed the static type.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AttachNameType {

    private AttachNameType() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return AttachNameType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return AttachNameType.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                initializing = true;

                // Three flattened members: the nested string-or-nil union is spread into its parts
                // here, while createOriginalMemberTypes keeps it whole.
                type.setMemberTypes(createMemberTypes(new Type[3]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return AttachNameType.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = StringArray.arrayType;
        memberTypes[1] = PredefinedTypes.TYPE_STRING;
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = StringArray.arrayType;
        // This fetches another lazily built union while this class's build still holds the global
        // lock.
        memberTypes[1] = StringOrNullUnionType.get();
        return memberTypes;
    }
}
