/*
 * Describes the runtime shape of the DirectiveValidatorVisitor object type in the same way. A
 * single BObjectType is created up front with only name, module and flags. The first get() call
 * fills in its five fields, its $init$ and init signatures and ten method signatures. Building
 * happens under TypeInitializer's global lock with initializing raised, so lookups such as
 * NodeModifierContext.get() that lead back here on the same thread receive the incomplete object.
 * loadAnnotations is registered as the annotation callback and is the only code that sets
 * initialized, after which get() returns without locking.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Directive;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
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

public class DirectiveValidatorVisitor {

    /**
     * Processes annotations for objectType from the module's shared annotation map, then marks
     * setup complete. get() only hands this method to TypeInitializer and never calls it itself.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        // Setting initialized first ensures a concurrent reader that misses initializing already
        // takes the fast path instead of locking again.
        initialized = true;
        initializing = false;
    }

    /**
     * Only static members are used, so no instance is ever created.
     */
    private DirectiveValidatorVisitor() {
    }

    /**
     * Returns the shared descriptor and takes the lock only while initialized is still false.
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
        // Threads other than the one building the type block here until setup releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after acquiring the lock because a thread that waited may find the work
            // already done.
            if (!initialized) {
                // Raised before NodeModifierContext.get() and __Schema.get() are called, since
                // those lookups may come back to this method on the same thread.
                initializing = true;
                BObjectType type = objectType;
                // Insertion order fixes the field order as missingArguments, errors,
                // visitedDirectives, schema, nodeModifierContext.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Both init signatures take schema then nodeModifierContext, neither defaultable,
                // and return nil. Only their final flag value differs.
                type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("schema", false, null, __Schema.get()), new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("schema", false, null, __Schema.get()), new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // The populate method writes indices 0 to 9, so ten slots are exactly filled. A
                // smaller array would throw ArrayIndexOutOfBoundsException and a larger one would
                // leave null entries.
                BMethodType[] methods = new BMethodType[10];
                $populateDirectiveValidatorVisitor$attachedFunctions0(methods);
                type.setMethods(methods);
                // Only registers loadAnnotations. The type is not marked initialized until
                // TypeInitializer runs that callback.
                TypeInitializer.loadTypeAnnotations(DirectiveValidatorVisitor::loadAnnotations);
            }
        } finally {
            // In finally so that a failure while building fields or methods still releases the
            // global lock for all other types.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * missingArguments is the only field registered with a flag value different from the other
     * four.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("missingArguments", new BField(InputValueListArray.arrayType, "missingArguments", 274877907968L));
        fields.put("errors", new BField(t7.t, "errors", 274877907972L));
        // The map's values are constrained to the DirectiveNode object type.
        fields.put("visitedDirectives", new BField(new BMapType(DirectiveNode.get(), false), "visitedDirectives", 274877907972L));
        fields.put("schema", new BField(__Schema.get(), "schema", 274877907972L));
        fields.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
    }

    /**
     * Each visit method takes its node and a defaultable anydata data argument and returns nil.
     * validateDirectives takes a SelectionParentNode, validateDirective takes a DirectiveNode and
     * a __Directive, and getErrors takes nothing.
     */
    public static void $populateDirectiveValidatorVisitor$attachedFunctions0(BMethodType[] types) {
        types[0] = new BMethodType("visitDocument", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("documentNode", false, null, DocumentNode.get()), new Parameter("data", true, "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[1] = new BMethodType("visitOperation", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("operationNode", false, null, OperationNode.get()), new Parameter("data", true, "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[2] = new BMethodType("visitField", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("data", true, "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[3] = new BMethodType("visitFragment", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("fragmentNode", false, null, FragmentNode.get()), new Parameter("data", true, "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[4] = new BMethodType("validateDirectives", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("selectionParentNode", false, null, SelectionParentNode.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[5] = new BMethodType("visitArgument", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("data", true, "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[6] = new BMethodType("visitDirective", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("directiveNode", false, null, DirectiveNode.get()), new Parameter("data", true, "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[7] = new BMethodType("visitVariable", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("variableNode", false, null, VariableNode.get()), new Parameter("data", true, "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        types[8] = new BMethodType("validateDirective", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("directiveNode", false, null, DirectiveNode.get()), new Parameter("definedDirective", false, null, __Directive.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
        // getErrors is the only signature with an empty parameter array and the only one returning
        // ArrayOrNullUnion2.
        types[9] = new BMethodType("getErrors", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);
    }
    /**
     * Shared by every caller of get() from class load onward. get() fills it in place, so early
     * references see the completed type later.
     */
    public static final BObjectType objectType = new BObjectType("DirectiveValidatorVisitor", GraphqlModule.module, 268435456L);

    /**
     * Marks a build in progress so the building thread can re-enter get() without waiting on its
     * own lock.
     */
    private static volatile boolean initializing = false;

    /**
     * Volatile so the unlocked check in get() observes the write made by loadAnnotations.
     */
    private static volatile boolean initialized = false;
}
