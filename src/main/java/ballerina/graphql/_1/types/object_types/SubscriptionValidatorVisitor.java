/*
 * Builds, once and on first use, the runtime object type for SubscriptionValidatorVisitor. The
 * type holds an errors field and a nodeModifierContext field, an init that takes a
 * NodeModifierContext, and ten methods. Most of these methods visit a parser node type from the
 * graphql parser module; two record error details, and one returns the collected errors. get fills
 * these in under the runtime's global type-initialization lock. It fetches the parser node types
 * and NodeModifierContext through their own get methods, then hands annotation processing to
 * TypeInitializer, whose callback loadAnnotations sets loaded. Until loaded is true, every get
 * call goes through the locked path.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;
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
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SubscriptionValidatorVisitor {

    private SubscriptionValidatorVisitor() {
    }

    /**
     * Written only by loadAnnotations, and read without the lock at the top of get; it is volatile
     * for that unlocked read.
     */
    private static volatile boolean loaded = false;

    /**
     * Set while this thread fills the type and cleared by loadAnnotations. A nested get from the
     * same thread, reached through another type's get, returns early instead of rebuilding.
     */
    private static volatile boolean initializing = false;

    /**
     * Its flag value differs from that of the other object types in this package; get never reads
     * or changes the flags.
     */
    public static final BObjectType type = new BObjectType("SubscriptionValidatorVisitor", GraphqlModule.module, 268435456L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        loaded = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the thread that is building the type gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is the locked recheck: a thread that waited on the lock returns the finished
            // type instead of setting its members a second time.
            if (loaded) {
                return type;
            }
            initializing = true;
            SubscriptionValidatorVisitor.type.setFields($SubscriptionValidatorVisitor$fields());
            // The init takes only nodeModifierContext; errors has no init parameter, so its
            // starting value is not supplied by callers.
            SubscriptionValidatorVisitor.type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, SubscriptionValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("nodeModifierContext", false, null, NodeModifierContext.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            SubscriptionValidatorVisitor.type.setInitMethod(new BMethodType("init", GraphqlModule.module, SubscriptionValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("nodeModifierContext", false, null, NodeModifierContext.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // The length must stay equal to the number of slots the populate method writes, 10 for
            // indices 0 to 9; adding a method means changing both places.
            BMethodType[] methods = new BMethodType[10];
            $populateSubscriptionValidatorVisitor$attachedFunctions0(methods);
            SubscriptionValidatorVisitor.type.setMethods(methods);
            TypeInitializer.loadTypeAnnotations(SubscriptionValidatorVisitor::loadAnnotations);
        } finally {
            // Unlocking in finally keeps a failure inside any of the nested get calls from leaving
            // the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static LinkedHashMap $SubscriptionValidatorVisitor$fields() {
        LinkedHashMap fields = new LinkedHashMap();
        // errors takes its type from the static t7.t instead of a get call, so this field does not
        // enter another type's lazy initialization.
        fields.put("errors", new BField(t7.t, "errors", 274877907972L));
        // NodeModifierContext.get() runs here and again for both init signatures. After the first
        // call, later calls on this thread return through one of its early checks instead of
        // rebuilding.
        fields.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
        return fields;
    }

    public static void $populateSubscriptionValidatorVisitor$attachedFunctions0(BMethodType[] types) {
        // Each visit method takes its node plus a data parameter of type anydata. The true flag
        // and the default-function name mark data as defaultable, so callers may omit it; each
        // name string ties the default to its own method.
        types[0] = new BMethodType("visitDocument", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("documentNode", false, null, DocumentNode.get()), new Parameter("data", true, "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[1] = new BMethodType("visitOperation", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("operationNode", false, null, OperationNode.get()), new Parameter("data", true, "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[2] = new BMethodType("visitField", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("data", true, "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[3] = new BMethodType("visitFragment", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fragmentNode", false, null, FragmentNode.get()), new Parameter("data", true, "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[4] = new BMethodType("visitArgument", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("data", true, "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        // Unlike the visit methods, addErrorDetail and addIntrospectionErrorDetail take a required
        // operation name string rather than a defaultable data parameter.
        types[5] = new BMethodType("addErrorDetail", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("selection", false, null, SelectionNode.get()), new Parameter("operationName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[6] = new BMethodType("addIntrospectionErrorDetail", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("operationName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[7] = new BMethodType("visitDirective", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("directiveNode", false, null, DirectiveNode.get()), new Parameter("data", true, "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[8] = new BMethodType("visitVariable", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("variableNode", false, null, VariableNode.get()), new Parameter("data", true, "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        // getErrors takes no arguments and returns the ArrayOrNullUnion2 union, so callers must
        // handle nil as well as an array.
        types[9] = new BMethodType("getErrors", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);
    }
}
