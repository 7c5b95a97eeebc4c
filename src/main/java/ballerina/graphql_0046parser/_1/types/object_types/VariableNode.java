/*
 * Builds, on first request, the runtime object type for a variable definition node: no fields, six
 * method signatures and two type ids, with Node as the only parent id. Like the other node types,
 * it keeps one shared instance from class load and guards the one-time build with the global type
 * lock and two volatile flags. Marking it complete is left to loadAnnotations via TypeInitializer.
 * The signatures refer to Visitor, Location, ArgumentNode and DirectiveNode through their own get
 * calls, and a small union helper describes the optional default value.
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
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

/**
 * Type of a variable definition node: its name, location and type name, its default value and directives.
 * Its type ids (VariableNode, Node) make type tests against the node types exact.
 */
public class VariableNode {

    /**
     * Exists before get runs, so OperationNode's map type and Visitor's visitVariable can hold
     * this reference while it is still being filled.
     */
    public static final BObjectType type = new BObjectType("VariableNode", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 1L);

    /**
     * Set only by loadAnnotations; volatile because the first check reads it without the lock.
     */
    private static volatile boolean initialized;
    /**
     * Marks a build in progress, so a nested call on the lock-holding thread gets the partly built
     * type back.
     */
    private static volatile boolean initializing;

    private VariableNode() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Example: when OperationNode.get() reaches getVariableDefinitions and this type is
        // mid-build on the same thread, this path returns it rather than waiting on a lock that
        // thread already holds.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock so a thread that waited does not rebuild a type already
            // marked complete.
            if (!initialized) {
                // Set before the nested get calls below, which may come back here.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // No fields; everything is described by methods.
                type.setFields(fields);
                BTypeIdSet typeIds = new BTypeIdSet();
                typeIds.add(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, "VariableNode", true);
                // Unlike OperationNode, there is no SelectionParentNode id, so a variable node
                // passes tests for Node but not for a selection parent.
                typeIds.add(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, "Node", false);
                type.setTypeIdSet(typeIds);
                // Six slots for the six assignments below; a missed one would stay null.
                BMethodType[] methods = new BMethodType[6];
                methods[0] = new BMethodType("accept", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("visitor", false, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Visitor.get()), new Parameter("data", true, "$VariableNode_VariableNode_accept_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[1] = new BMethodType("getName", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870913L);
                methods[2] = new BMethodType("getLocation", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Location.get(), 536870944L, ""), 536870913L);
                methods[3] = new BMethodType("getTypeName", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870913L);
                // The default value is either an ArgumentNode or nil, so nil stands for a variable
                // declared without a default.
                methods[4] = new BMethodType("getDefaultValue", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, anyOf(ballerina.graphql_0046parser._1.types.object_types.ArgumentNode.get(), PredefinedTypes.TYPE_NULL), 536870944L, ""), 536870913L);
                methods[5] = new BMethodType("getDirectives", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, arrayOf(ballerina.graphql_0046parser._1.types.object_types.DirectiveNode.get()), 536870944L, ""), 536870913L);
                type.setMethods(methods);
                // initialized is set only when TypeInitializer runs loadAnnotations, not directly
                // here.
                TypeInitializer.loadTypeAnnotations(VariableNode::loadAnnotations);
            }
        } finally {
            // Always released, even if a nested get throws, so other threads are not blocked
            // forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        // Flips the fast path on before clearing the in-progress flag.
        initialized = true;
        initializing = false;
    }

    /** A union of the given member types, declared with the same members. */
    private static BUnionType anyOf(Type... members) {
        // Each call builds a fresh union in the parser's module.
        BUnionType union = new BUnionType("", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 6, false, 0L);
        // Members keep call order: for getDefaultValue that is ArgumentNode, then nil.
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        // A new array type per call, used here for getDirectives.
        return new BArrayType(element, -1, false, 6);
    }
}
