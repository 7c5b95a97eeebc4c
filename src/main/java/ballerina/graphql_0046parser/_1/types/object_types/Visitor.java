/*
 * Builds, on first request, the runtime object type for a visitor over a parsed document: no
 * fields and seven visit methods, one per node kind, each taking that node plus optional anydata
 * and returning nil. The build follows the same once-only scheme as the node types, with a shared
 * instance, two volatile flags and the global type lock, but it sets no type id set. Each
 * signature calls its node type's get, so building Visitor can build DocumentNode, OperationNode,
 * FieldNode, ArgumentNode, FragmentNode, DirectiveNode and VariableNode on the same thread.
 */
package ballerina.graphql_0046parser._1.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.LinkedHashMap;

/**
 * Object type of a document visitor: one visit method per kind of node, each taking the node and optional data.
 */
public class Visitor {

    /**
     * One shared instance from class load, so node types that take a visitor can refer to it
     * before its methods are set.
     */
    public static final BObjectType type = new BObjectType("Visitor", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 1L);

    /**
     * Only loadAnnotations sets this; volatile because the fast path reads it unlocked.
     */
    private static volatile boolean initialized;
    /**
     * True while a build on the lock-holding thread is under way, letting that thread's nested
     * calls return the partial type.
     */
    private static volatile boolean initializing;

    private Visitor() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested call from a node type's build on this thread stops here instead of re-entering
        // the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so a waiting thread skips a build already marked complete.
            if (!initialized) {
                // Raised before the visit signatures trigger node type builds that may call back
                // here.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // No fields, and unlike the node types no setTypeIdSet call follows.
                type.setFields(fields);
                // Seven slots, each filled below.
                BMethodType[] methods = new BMethodType[7];
                // Each data parameter names its own default, unlike SelectionNode and
                // SelectionParentNode, which reuse Node's accept default name.
                methods[0] = new BMethodType("visitDocument", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("documentNode", false, null, ballerina.graphql_0046parser._1.types.object_types.DocumentNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                // OperationNode.get() here may build OperationNode, and through it VariableNode
                // and DirectiveNode, before the remaining visit methods are set.
                methods[1] = new BMethodType("visitOperation", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("operationNode", false, null, ballerina.graphql_0046parser._1.types.object_types.OperationNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[2] = new BMethodType("visitField", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("fieldNode", false, null, ballerina.graphql_0046parser._1.types.object_types.FieldNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[3] = new BMethodType("visitArgument", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("argumentNode", false, null, ballerina.graphql_0046parser._1.types.object_types.ArgumentNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[4] = new BMethodType("visitFragment", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("fragmentNode", false, null, ballerina.graphql_0046parser._1.types.object_types.FragmentNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[5] = new BMethodType("visitDirective", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("directiveNode", false, null, ballerina.graphql_0046parser._1.types.object_types.DirectiveNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                // Example: if Visitor is built first, visitOperation has already run
                // VariableNode.get(); this second call gets either the finished type or, if it is
                // still marked initializing, the same instance through the lock-holder path.
                methods[6] = new BMethodType("visitVariable", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("variableNode", false, null, ballerina.graphql_0046parser._1.types.object_types.VariableNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                type.setMethods(methods);
                // Completion waits on TypeInitializer running loadAnnotations.
                TypeInitializer.loadTypeAnnotations(Visitor::loadAnnotations);
            }
        } finally {
            // Released on every path, including a failed nested build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        // Raised before initializing is cleared, so readers switch to the unlocked fast path.
        initialized = true;
        initializing = false;
    }
}
