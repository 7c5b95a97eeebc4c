/*
 * Defines the runtime object type OperationNodeModifierVisitor as one shared BObjectType completed
 * lazily in get() with three fields, a generated $init$ and a user init that both take the
 * modifiedSelections and removedNodes maps, and twelve method signatures. The signatures form a
 * visitor over parser nodes (document, operation, field, fragment, argument, directive, variable),
 * each taking an optional anydata data argument. Helper signatures return the operation, pair an
 * original selection with its modified form, list the modified selections under a parent node, and
 * test whether a node was removed. The build counts as finished only when TypeInitializer invokes
 * loadAnnotations, which sets initialized.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.SelectionNodeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.OperationNodeOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.constants.type_ref_types.Node;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionParentNode;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class OperationNodeModifierVisitor {
    /**
     * initialized is set only by loadAnnotations; initializing marks a build in progress so a
     * nested call on the building thread can return early.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private OperationNodeModifierVisitor() {
    }

    /**
     * Holds only name, module and flags until get() runs; reading type directly before that gives
     * an object type with no fields or methods.
     */
    public static final BObjectType type = new BObjectType("OperationNodeModifierVisitor", GraphqlModule.module, 268435456L);

    /**
     * Passed to TypeInitializer.loadTypeAnnotations; annotations are applied first and the flags
     * change afterwards, so initialized means the type is complete.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    // Lazily fills in fields, init methods and methods under the global type-initializing lock.
    public static BObjectType get() {
        if (!initialized) {
            // A re-entrant call on the thread that is already building, which holds the lock with
            // initializing set, falls through and returns the partly built type rather than
            // rebuilding it.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // Checked again under the lock because a thread that waited here may find the
                    // build already done.
                    if (!initialized) {
                        initializing = true;
                        LinkedHashMap fields = new LinkedHashMap<>();
                        addFields(fields);
                        type.setFields(fields);
                        // $init$ and init declare the same two parameters, matching the fields
                        // modifiedSelections and removedNodes; changing one parameter list without
                        // the other would make the two constructors disagree.
                        type.setGeneratedInitMethod(
                                new BMethodType("$init$", GraphqlModule.module, type,
                                        new BFunctionType(GraphqlModule.module, new Parameter[] {
                                            new Parameter("modifiedSelections", false, null,
                                            new BMapType(SelectionNode.get(), false)),
                                            new Parameter("removedNodes", false, null,
                                            new BMapType(PredefinedTypes.TYPE_NULL, false)) }, null,
                                                PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                        type.setInitMethod(
                                new BMethodType("init", GraphqlModule.module, type,
                                        new BFunctionType(GraphqlModule.module, new Parameter[] {
                                            new Parameter("modifiedSelections", false, null,
                                            new BMapType(SelectionNode.get(), false)),
                                            new Parameter("removedNodes", false, null,
                                            new BMapType(PredefinedTypes.TYPE_NULL, false)) }, null,
                                                PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                        // Twelve slots for indices 0 through 11, all written by populateMethods;
                        // the length and the indices must change together.
                        BMethodType[] methods = new BMethodType[12];
                        populateMethods(methods);
                        type.setMethods(methods);
                        TypeInitializer.loadTypeAnnotations(OperationNodeModifierVisitor::loadAnnotations);
                    }
                } finally {
                    // Unlocking in finally keeps the global lock from staying held if building
                    // fields or methods throws.
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        // Reached after a build, after a skipped re-entrant call, or at once when initialized is
        // already true.
        return OperationNodeModifierVisitor.type;
    }

    private static void addFields(LinkedHashMap fields) {
        // modifiedSelections holds SelectionNode values, while removedNodes is constrained to nil
        // values so only its keys carry information.
        fields.put("modifiedSelections", new BField(new BMapType(SelectionNode.get(), false),
                "modifiedSelections", 274877907972L));
        fields.put("removedNodes", new BField(new BMapType(PredefinedTypes.TYPE_NULL, false),
                "removedNodes", 274877907972L));
        // operation may hold nil, while getOperationNode declares a plain OperationNode return.
        fields.put("operation", new BField(OperationNodeOrNullUnion.get(), "operation", 274877907968L));
    }

    /**
     * Writes all twelve slots of the caller's array; the node types come from each parser type's
     * get(), called while this thread holds the global lock.
     */
    public static void populateMethods(BMethodType[] methods) {
        BObjectType type = OperationNodeModifierVisitor.type;
        // Each visit method's second parameter, data, is marked as having a default, named by the
        // string beside it, so callers may leave it out.
        methods[0] = new BMethodType("visitDocument", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("documentNode", false, null,
                    DocumentNode.get()),
                    new Parameter("data", true, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDocument_data",
                    PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
        methods[1] = new BMethodType("visitOperation", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("operationNode", false, null,
                    OperationNode.get()),
                    new Parameter("data", true, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitOperation_data",
                    PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
        methods[2] = new BMethodType("visitField", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fieldNode", false, null,
                    FieldNode.get()),
                    new Parameter("data", true, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitField_data",
                    PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
        methods[3] = new BMethodType("visitFragment", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fragmentNode", false, null,
                    FragmentNode.get()),
                    new Parameter("data", true, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitFragment_data",
                    PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
        methods[4] = new BMethodType("visitArgument", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("argumentNode", false, null,
                    ArgumentNode.get()),
                    new Parameter("data", true, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitArgument_data",
                    PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
        methods[5] = new BMethodType("visitDirective", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("directiveNode", false, null,
                    DirectiveNode.get()),
                    new Parameter("data", true, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDirective_data",
                    PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
        methods[6] = new BMethodType("visitVariable", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("variableNode", false, null,
                    VariableNode.get()),
                    new Parameter("data", true, "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitVariable_data",
                    PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
        // Takes no arguments and returns the OperationNode type.
        methods[7] = new BMethodType("getOperationNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, OperationNode.get(),
                    536870944L, ""), 536870925L);
        // The last four entries share one method flag value that differs from the value used by
        // the visit methods and getOperationNode.
        methods[8] = new BMethodType("addModifiedNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] {
                    new Parameter("originalNode", false, null,
                    SelectionNode.get()),
                    new Parameter("modifiedNode", false, null,
                    SelectionNode.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536871948L);
        // Returns SelectionNodeArray's array type, so the modified selections for a
        // SelectionParentNode come back as a list.
        methods[9] = new BMethodType("getModifiedSelections", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] {
                    new Parameter("parentNode", false, null,
                    SelectionParentNode.get()) }, null, SelectionNodeArray.arrayType,
                    536870944L, ""), 536871948L);
        // isRemovedNode accepts any Node, wider than the SelectionNode that addModifiedNode and
        // getModifiedNode use.
        methods[10] = new BMethodType("isRemovedNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("node", false, null,
                    Node.get()) }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536871948L);
        // getModifiedNode takes a SelectionNode and returns a SelectionNode, the lookup side of
        // addModifiedNode's original-to-modified pairing.
        methods[11] = new BMethodType("getModifiedNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("node", false, null,
                    SelectionNode.get()) }, null, SelectionNode.get(), 536870944L, ""),
                536871948L);
    }
}
