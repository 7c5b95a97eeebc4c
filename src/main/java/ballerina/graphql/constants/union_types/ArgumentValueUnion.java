/*
 * Lazily builds the runtime union for argument values: an ArgumentNode object, int, float,
 * decimal, string, boolean, nil or an ArgumentValueArray array. get() uses double-checked locking
 * on the shared type-initialization lock. It stores both the eight flattened members and the
 * two-member declared form, which is an ArgumentValue reference plus the array type.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.ArgumentValueArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArgumentValueUnion {

    private ArgumentValueUnion() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return ArgumentValueUnion.type;
        }
        // Re-entry on the building thread, such as when a member's own get() leads back here,
        // returns the unfinished type instead of recursing into the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ArgumentValueUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                initializing = true;

                type.setMemberTypes(createMemberTypes(new Type[8]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                // This runs while the lock is still held and before initialized is set, so other
                // threads never see the type marked ready without its annotations.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ArgumentValueUnion.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ArgumentNode.get();
        memberTypes[1] = PredefinedTypes.TYPE_INT;
        memberTypes[2] = PredefinedTypes.TYPE_FLOAT;
        memberTypes[3] = PredefinedTypes.TYPE_DECIMAL;
        memberTypes[4] = PredefinedTypes.TYPE_STRING;
        memberTypes[5] = PredefinedTypes.TYPE_BOOLEAN;
        memberTypes[6] = PredefinedTypes.TYPE_NULL;
        memberTypes[7] = ArgumentValueArray.arrayType;
        return memberTypes;
    }

    /**
     * Kept apart from the flattened list so the union can still be reported as declared, with the
     * ArgumentValue reference and the array type as its only two members.
     */
    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ArgumentValue.get();
        memberTypes[1] = ArgumentValueArray.arrayType;
        return memberTypes;
    }
}
