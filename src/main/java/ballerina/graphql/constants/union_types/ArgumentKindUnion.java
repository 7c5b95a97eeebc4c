/*
 * Builds, once and on demand, a runtime union of seven single-value finite types plus nil, where
 * each finite type holds one integer constant. get() takes the global type-initialization lock and
 * fills the shared static union with its flattened members and with its declared form, an
 * ArgumentType reference plus nil. It then loads annotations, and only after that marks the union
 * initialized, so later calls return the same instance without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ArgumentKindUnion {

    private ArgumentKindUnion() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 32L);

    public static BUnionType get() {
        // Fast path: the volatile write of initialized comes after the members are set, so a
        // thread that reads true also sees those members.
        if (initialized) {
            return ArgumentKindUnion.type;
        }
        // A call made from inside the build on this same thread, for example through a member type
        // whose get() leads back here, gets the partly built type instead of starting the build
        // again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ArgumentKindUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;

                // The array length must equal the eight slots filled in createMemberTypes; a
                // shorter array throws ArrayIndexOutOfBoundsException.
                type.setMemberTypes(createMemberTypes(new Type[8]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ArgumentKindUnion.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // A fresh set is made before each finite type so that each type keeps exactly one value;
        // reusing one set would give later types every earlier value as well.
        Set typeStringSet = new LinkedHashSet<>();
        typeStringSet.add(3L);
        memberTypes[0] = new BFiniteType("$anonType$T_INT$_0", "T_INT", typeStringSet, 6);
        typeStringSet = new LinkedHashSet<>();
        typeStringSet.add(4L);
        memberTypes[1] = new BFiniteType("$anonType$T_FLOAT$_0", "T_FLOAT", typeStringSet, 6);
        typeStringSet = new LinkedHashSet<>();
        typeStringSet.add(5L);
        memberTypes[2] = new BFiniteType("$anonType$T_BOOLEAN$_0", "T_BOOLEAN", typeStringSet, 6);
        typeStringSet = new LinkedHashSet<>();
        typeStringSet.add(2L);
        memberTypes[3] = new BFiniteType("$anonType$T_STRING$_0", "T_STRING", typeStringSet, 6);
        typeStringSet = new LinkedHashSet<>();
        typeStringSet.add(1L);
        memberTypes[4] = new BFiniteType("$anonType$T_IDENTIFIER$_0", "T_IDENTIFIER", typeStringSet, 6);
        typeStringSet = new LinkedHashSet<>();
        typeStringSet.add(22L);
        memberTypes[5] = new BFiniteType("$anonType$T_INPUT_OBJECT$_0", "T_INPUT_OBJECT", typeStringSet, 6);
        typeStringSet = new LinkedHashSet<>();
        typeStringSet.add(23L);
        memberTypes[6] = new BFiniteType("$anonType$T_LIST$_0", "T_LIST", typeStringSet, 6);
        memberTypes[7] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ArgumentType.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }
}
