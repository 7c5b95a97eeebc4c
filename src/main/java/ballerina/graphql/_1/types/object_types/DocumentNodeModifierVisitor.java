/*
 * Describes, at runtime, an object type with three fields and ten methods. Seven of the methods
 * visit parsed GraphQL nodes: document, operation, field, fragment, argument, directive and
 * variable. The other three return the document node and record or look up replacement nodes.
 * Callers use get(), which builds the type once under the global type-initializing lock by filling
 * its fields, its two init methods and its method table in that order. It then hands annotation
 * loading to TypeInitializer, whose callback loadAnnotations marks the type finished. Every
 * referenced type is fetched through its own get(), so building this type can re-enter other type
 * builders on the same thread.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NullableDocumentNodeUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.constants.type_ref_types.Node;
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

/**
 * Runtime type descriptor of the {@code DocumentNodeModifierVisitor} object type, initialized lazily
 * under the global type-initializing lock.
 */
public class DocumentNodeModifierVisitor {

    /**
     * Becomes true only when loadAnnotations runs, not at the end of get(). Until then, callers on
     * other threads still take the locked path.
     */
    private static volatile boolean initialized = false;
    /**
     * Set inside the locked section before any member is filled and cleared again by
     * loadAnnotations. While it is set, the owning thread can receive the partly built type
     * without blocking.
     */
    private static volatile boolean initializing = false;
    /**
     * The descriptor object exists from class load, so other types can hold a reference to it
     * before its fields and methods are set.
     */
    public static final BObjectType type = new BObjectType("DocumentNodeModifierVisitor", GraphqlModule.module, 268435456L);

    private DocumentNodeModifierVisitor() {
    }

    /**
     * Passed to TypeInitializer.loadTypeAnnotations as the final step of get(). It attaches
     * annotation data to the same type object and then flips both flags.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because another thread may have finished the whole
            // build while this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            // A LinkedHashMap keeps the fields in the order addFields inserts them: document,
            // modifiedNodes, nodeModifierContext.
            DocumentNodeModifierVisitor.type.setFields(DocumentNodeModifierVisitor.addFields(new LinkedHashMap()));
            // Both $init$ and init take the single required nodeModifierContext parameter and
            // return nil; they differ only in their flag value.
            DocumentNodeModifierVisitor.type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            DocumentNodeModifierVisitor.type.setInitMethod(new BMethodType("init", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // The array length must match the indices 0 to 9 filled in the populate method, so
            // adding a method means changing both places.
            BMethodType[] funcs = new BMethodType[10];
            DocumentNodeModifierVisitor.$populateDocumentNodeModifierVisitor$attachedFunctions0(funcs);
            DocumentNodeModifierVisitor.type.setMethods(funcs);
            TypeInitializer.loadTypeAnnotations(DocumentNodeModifierVisitor::loadAnnotations);
        } finally {
            // Releasing the lock in finally means an exception thrown by any nested get() still
            // frees the global lock for other threads.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static LinkedHashMap addFields(LinkedHashMap map) {
        // The union type lets this field be empty until a document node is stored.
        map.put("document", new BField(NullableDocumentNodeUnion.get(), "document", 274877907968L));
        // Declared as a Ballerina map whose values are Node; map keys are strings.
        map.put("modifiedNodes", new BField(new BMapType(Node.get(), false), "modifiedNodes", 274877907972L));
        map.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
        return map;
    }

    /**
     * Fills the method table by index. Each visit method takes its node and a defaultable anydata
     * argument named data. The true flag marks data as having a default, and the string names that
     * default's function. Every visit method returns nil.
     */
    public static void $populateDocumentNodeModifierVisitor$attachedFunctions0(BMethodType[] funcs) {
        funcs[0] = new BMethodType("visitDocument", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("documentNode", false, null, DocumentNode.get()), new Parameter("data", true, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        funcs[1] = new BMethodType("visitOperation", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("operationNode", false, null, OperationNode.get()), new Parameter("data", true, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        funcs[2] = new BMethodType("visitField", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("data", true, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        funcs[3] = new BMethodType("visitFragment", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("fragmentNode", false, null, FragmentNode.get()), new Parameter("data", true, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        funcs[4] = new BMethodType("visitArgument", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("data", true, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        funcs[5] = new BMethodType("visitDirective", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("directiveNode", false, null, DirectiveNode.get()), new Parameter("data", true, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        funcs[6] = new BMethodType("visitVariable", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("variableNode", false, null, VariableNode.get()), new Parameter("data", true, "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        // Takes no arguments and returns DocumentNode itself, not the nullable union used by the
        // document field.
        funcs[7] = new BMethodType("getDocumentNode", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, DocumentNode.get(), 536870944L, ""), 536870925L);
        // getModifiedNode maps one Node to a Node, and addModifiedNode takes an original and a
        // replacement Node. These two methods carry a different flag value from the visit methods
        // above.
        funcs[8] = new BMethodType("getModifiedNode", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("node", false, null, Node.get())}, null, Node.get(), 536870944L, ""), 536871948L);
        funcs[9] = new BMethodType("addModifiedNode", GraphqlModule.module, DocumentNodeModifierVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("originalNode", false, null, Node.get()), new Parameter("modfiedNode", false, null, Node.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
    }
}
