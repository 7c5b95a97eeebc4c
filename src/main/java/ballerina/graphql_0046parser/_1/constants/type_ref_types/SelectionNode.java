package ballerina.graphql_0046parser._1.constants.type_ref_types;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * reference to the object type SelectionNode.
 */
public class SelectionNode {

    private static final BTypeReferenceType type = new BTypeReferenceType("SelectionNode", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 6, false);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private SelectionNode() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call on the thread that holds the lock and is building returns the
        // unfinished reference, which breaks type cycles.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have set the type while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql_0046parser._1.types.object_types.SelectionNode.get());
                // The fast path opens only once the referred type is set.
                TypeInitializer.loadTypeAnnotations(SelectionNode::loadAnnotations);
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
