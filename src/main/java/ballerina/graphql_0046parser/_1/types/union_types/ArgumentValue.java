package ballerina.graphql_0046parser._1.types.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of what an argument holds: a nested argument node (input object field), a scalar, or nil.
 */
public class ArgumentValue {

    /**
     * The union exists before its members are set, so ArgumentNode can refer back to it during the
     * build.
     */
    public static final BUnionType type = new BUnionType("ArgumentValue", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 6, false, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ArgumentValue() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // ArgumentNode.get may re-enter this method on the same thread, and that call gets
                // the union before its members are set. The members are an argument node for
                // nested input values, the scalar types, and nil.
                Type[] members = new Type[]{ballerina.graphql_0046parser._1.types.object_types.ArgumentNode.get(), PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_BOOLEAN, PredefinedTypes.TYPE_NULL};
                type.setMemberTypes(members);
                // Members are neither flattened nor reordered here, so both lists are the same
                // array.
                type.setOriginalMemberTypes(members);
                TypeInitializer.loadTypeAnnotations(ArgumentValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }
}
