/*
 * Describes the runtime shape of the DefaultDirectiveProcessorVisitor object type. One shared
 * BObjectType is created at class load with only its name, module and flags. The first get() call
 * fills in its two fields, its $init$ and init signatures and its eleven method signatures. That
 * work runs under TypeInitializer's global lock with initializing raised, so nested get() calls on
 * the same thread receive the half-built object instead of blocking. Annotation processing is
 * handed to TypeInitializer as the loadAnnotations callback, which is the only code that sets
 * initialized and so lets later callers skip the lock.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.DirectiveNodeArray;
import ballerina.graphql._1.constants.array_types.t65;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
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

public class DefaultDirectiveProcessorVisitor {

    /**
     * Applies the module's shared annotation map to objectType and then marks setup complete.
     * get() only registers this method with TypeInitializer and never calls it directly, so
     * initialized stays false until TypeInitializer invokes it.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        // Setting initialized before clearing initializing means no reader sees both flags false
        // after setup, which would send it back through the locked path.
        initialized = true;
        initializing = false;
    }

    /**
     * Holds only static members, so it is never instantiated.
     */
    private DefaultDirectiveProcessorVisitor() {
    }

    /**
     * Returns the shared type and builds its members on first use. The unlocked read of the
     * volatile initialized flag is the fast path once loadAnnotations has run.
     */
    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing
                && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        // Threads that are not already building the type wait here until the building thread
        // releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because another thread may have finished setup while this
            // one was waiting.
            if (!initialized) {
                // Raised before any member is built so that lookups such as __Schema.get() can
                // lead back into get() on this thread and be handed objectType early.
                initializing = true;
                BObjectType type = objectType;
                // The map keeps insertion order, which fixes the field order as schema, then
                // removedNodes.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // $init$ and init share one two-parameter signature, schema followed by a map
                // whose constraint is TYPE_NULL, and both return nil. Only their final flag value
                // differs.
                type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("schema", false, null, __Schema.get()), new Parameter("removedNodes", false, null, new BMapType(PredefinedTypes.TYPE_NULL, false))}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("schema", false, null, __Schema.get()), new Parameter("removedNodes", false, null, new BMapType(PredefinedTypes.TYPE_NULL, false))}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // The populate method writes indices 0 to 10, so eleven slots leave no null entry.
                // A smaller array would throw ArrayIndexOutOfBoundsException.
                BMethodType[] methods = new BMethodType[11];
                $populateDefaultDirectiveProcessorVisitor$attachedFunctions0(methods);
                type.setMethods(methods);
                // Annotations are not applied by this line. It registers loadAnnotations with
                // TypeInitializer, and setup counts as complete only once that callback has run.
                TypeInitializer.loadTypeAnnotations(DefaultDirectiveProcessorVisitor::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception while building members does not leave the
            // global lock held for every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * Both fields carry the same flag value and are keyed by their own names.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("schema", new BField(__Schema.get(), "schema", 274877907972L));
        fields.put("removedNodes", new BField(new BMapType(PredefinedTypes.TYPE_NULL, false), "removedNodes", 274877907972L));
    }

    /**
     * Each visit method takes its node plus a defaultable anydata data argument, whose default is
     * named by the string in its Parameter, and returns nil. updateSelections, includeField,
     * getDirectiveArgumentValue and removeNode each take a single non-defaultable argument.
     */
    public static void $populateDefaultDirectiveProcessorVisitor$attachedFunctions0(BMethodType[] types) {
        types[0] = new BMethodType("visitDocument", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("documentNode", false, null, DocumentNode.get()), new Parameter("data", true, "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[1] = new BMethodType("visitOperation", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("operationNode", false, null, OperationNode.get()), new Parameter("data", true, "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[2] = new BMethodType("visitField", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("data", true, "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[3] = new BMethodType("visitFragment", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("fragmentNode", false, null, FragmentNode.get()), new Parameter("data", true, "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[4] = new BMethodType("updateSelections", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("selections", false, null, t65.t)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
        types[5] = new BMethodType("visitArgument", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("data", true, "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[6] = new BMethodType("visitDirective", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("directiveNode", false, null, DirectiveNode.get()), new Parameter("data", true, "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[7] = new BMethodType("visitVariable", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("variableNode", false, null, VariableNode.get()), new Parameter("data", true, "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        // includeField and getDirectiveArgumentValue are the only signatures here that return
        // boolean.
        types[8] = new BMethodType("includeField", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("directives", false, null, DirectiveNodeArray.arrayType)}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536871948L);
        types[9] = new BMethodType("getDirectiveArgumentValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("directiveNode", false, null, DirectiveNode.get())}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536871948L);
        types[10] = new BMethodType("removeNode", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("node", false, null, Node.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
    }
    /**
     * Created once with just name, module and flags. get() mutates this same instance rather than
     * replacing it, so references handed out early stay valid.
     */
    public static final BObjectType objectType = new BObjectType("DefaultDirectiveProcessorVisitor", GraphqlModule.module, 268435456L);

    /**
     * True while a build is in progress. get() reads it to let the building thread re-enter.
     */
    private static volatile boolean initializing = false;

    /**
     * Volatile so that a thread on the unlocked fast path sees the write from loadAnnotations
     * without taking the lock.
     */
    private static volatile boolean initialized = false;
}
