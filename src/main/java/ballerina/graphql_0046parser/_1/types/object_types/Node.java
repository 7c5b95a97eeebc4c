package ballerina.graphql_0046parser._1.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

/**
 * Object type of every document node: it takes a visitor, which it hands to the visitor method for its own kind.
 * Its type ids (Node) make type tests against the node types exact.
 */
public class Node {

    /**
     * Exists before get() runs, so other node types can name it while it is still empty.
     */
    public static final BObjectType type = new BObjectType("Node", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private Node() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call during the build, for example one reached through Visitor.get(),
        // returns the partly built type. Without this, the re-entrant lock would let it rebuild.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again, because another thread may have built the type while this one waited.
            if (!initialized) {
                // Set before Visitor.get() is reached, so cycles back here return early.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                type.setFields(fields);
                BTypeIdSet typeIds = new BTypeIdSet();
                typeIds.add(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, "Node", true);
                type.setTypeIdSet(typeIds);
                BMethodType[] methods = new BMethodType[1];
                methods[0] = new BMethodType("accept", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("visitor", false, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Visitor.get()), new Parameter("data", true, "$Node_Node_accept_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                type.setMethods(methods);
                // get() keeps locking until loadAnnotations marks the type done.
                TypeInitializer.loadTypeAnnotations(Node::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        // Set before initializing is cleared, so a reader never sees both flags false after
        // completion.
        initialized = true;
        initializing = false;
    }
}
