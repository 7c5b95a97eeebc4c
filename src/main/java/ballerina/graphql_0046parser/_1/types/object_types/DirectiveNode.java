/*
 * Builds, on first demand, the runtime object type that describes a directive node's six methods.
 * get() fills the shared static type under the global type-initializing lock with an empty field
 * map, the DirectiveNode and Node ids and the method signatures, then passes loadAnnotations to
 * TypeInitializer, which is the only place initialized is set. Building the signatures calls
 * ArgumentNode.get() and this class's own get(); the two volatile flags let the nested call return
 * without a rebuild.
 */
package ballerina.graphql_0046parser._1.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

/**
 * Type of a directive node: its name, location and arguments, and where in the document it stands.
 * Its type ids (DirectiveNode, Node) make type tests against the node types exact.
 */
public class DirectiveNode {

    /**
     * Filled in place by get(). If it is read directly before that, it carries no methods or type
     * ids.
     */
    public static final BObjectType type = new BObjectType("DirectiveNode", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 1L);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private DirectiveNode() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the building thread returns here instead of starting the build again,
        // for example the call made for the modifyWith return type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock, because another thread may have completed the build while
            // this one waited for it.
            if (!initialized) {
                initializing = true;
                // No fields are declared; only methods describe this type.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                type.setFields(fields);
                BTypeIdSet typeIds = new BTypeIdSet();
                typeIds.add(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, "DirectiveNode", true);
                typeIds.add(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, "Node", false);
                type.setTypeIdSet(typeIds);
                // Six slots, filled 0 to 5. The length has to match the method list.
                BMethodType[] methods = new BMethodType[6];
                methods[0] = new BMethodType("accept", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("visitor", false, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Visitor.get()), new Parameter("data", true, "$DirectiveNode_DirectiveNode_accept_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[1] = new BMethodType("getName", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870913L);
                methods[2] = new BMethodType("getLocation", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Location.get(), 536870944L, ""), 536870913L);
                // This is one of two places that build an array of ArgumentNode; the arguments
                // parameter of modifyWith is the other. Each one calls ArgumentNode.get() while
                // this thread holds the lock.
                methods[3] = new BMethodType("getArguments", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, arrayOf(ballerina.graphql_0046parser._1.types.object_types.ArgumentNode.get()), 536870944L, ""), 536870913L);
                methods[4] = new BMethodType("getDirectiveLocation", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870913L);
                // modifyWith takes only arguments, so the name and directive location are not
                // among its inputs. It returns a DirectiveNode.
                methods[5] = new BMethodType("modifyWith", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("arguments", false, null, arrayOf(ballerina.graphql_0046parser._1.types.object_types.ArgumentNode.get()))}, null, ballerina.graphql_0046parser._1.types.object_types.DirectiveNode.get(), 536870944L, ""), 536870913L);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(DirectiveNode::loadAnnotations);
            }
        } finally {
            // Unlocked in finally, because every type build shares this lock and it must not stay
            // held after an exception.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        // Only here does initialized become true. Clearing initializing second means no moment
        // after the build starts has both flags false.
        initialized = true;
        initializing = false;
    }

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        // Shared by both array types in the signatures; each call produces a new instance.
        return new BArrayType(element, -1, false, 6);
    }
}
