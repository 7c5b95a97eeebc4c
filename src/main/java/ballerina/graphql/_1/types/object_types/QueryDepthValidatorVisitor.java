/*
 * Builds the Ballerina runtime descriptor for the QueryDepthValidatorVisitor object type, which
 * has depth counters, error storage, a node modifier context and visit methods for parser nodes.
 * The shared static type instance exists from class load, but its fields, init methods and
 * attached methods are only filled in on the first get() call, under the runtime's global type
 * lock. Annotations are applied last, through a callback, and that callback is what marks the
 * descriptor as complete. Nested type lookups that come back into get() on the same thread receive
 * the partly built instance rather than deadlocking or building it twice.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NullableIntUnion;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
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

public class QueryDepthValidatorVisitor {

    /**
     * Becomes true only inside loadAnnotations, so get() keeps taking the locked path until
     * annotation processing has run. It is volatile so the unlocked first check in get() sees a
     * write made under the lock by another thread.
     */
    private static volatile boolean initialized = false;

    /**
     * Raised inside the locked block before any nested type lookups and cleared by
     * loadAnnotations. Together with the lock-ownership test it marks a recursive lookup from the
     * building thread.
     */
    private static volatile boolean initializing = false;

    private QueryDepthValidatorVisitor() {
    }

    /**
     * Passed to TypeInitializer.loadTypeAnnotations as the last construction step. It applies the
     * module's annotation data to this type and only then flips both flags, so completion is
     * reported after fields and methods are in place.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }

    /**
     * Holds only the name, module and a flag value at this point. get() mutates this same object,
     * so every holder of the reference, including one that received it while partial, ends up
     * seeing the finished type.
     */
    public static final BObjectType type = new BObjectType(
        "QueryDepthValidatorVisitor",
        GraphqlModule.module,
        268435456L
    );

    /**
     * Uses double-checked locking. The unlocked test makes calls after completion cheap, and the
     * re-test under the lock stops two threads that both missed the first test from populating the
     * type twice. A thread that is not the builder blocks on lock() until the builder releases it.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // If another thread finished the build while this one waited for the lock, the body is
            // skipped and the already complete type is returned.
            if (!initialized) {
                initializing = true;

                // Fields are set before the method descriptors are built.
                // NodeModifierContext.get() is called both here and for the init parameters, so if
                // that type refers back to this one, the re-entrant branch above hands it this
                // instance.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                BMethodType initMethod;
                // The generated $init$ and the user-visible init take the same two parameters, a
                // nullable int limit and the context, and differ only in their final flag value.
                initMethod = new BMethodType("$init$", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("queryDepthLimit", false, null, NullableIntUnion.get()),
                    new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L);
                type.setGeneratedInitMethod(initMethod);
                initMethod = new BMethodType("init", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("queryDepthLimit", false, null, NullableIntUnion.get()),
                    new Parameter("nodeModifierContext", false, null, NodeModifierContext.get())
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L);
                type.setInitMethod(initMethod);

                // The length must equal the number of slots populateAttachedFunctions fills, which
                // is indices 0 through 7. Adding a method means changing both places, or the build
                // fails with an out-of-bounds index or leaves a null entry.
                BMethodType[] attachedFunctions = new BMethodType[8];
                populateAttachedFunctions(attachedFunctions);
                type.setMethods(attachedFunctions);

                TypeInitializer.loadTypeAnnotations(QueryDepthValidatorVisitor::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * The raw LinkedHashMap keeps insertion order, so the three int fields come first, then errors
     * and the context. The last two carry a different flag value from the int fields.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("queryDepth", new BField(PredefinedTypes.TYPE_INT, "queryDepth", 274877907968L));
        fields.put("maxQueryDepth", new BField(PredefinedTypes.TYPE_INT, "maxQueryDepth", 274877907968L));
        fields.put("queryDepthLimit", new BField(PredefinedTypes.TYPE_INT, "queryDepthLimit", 274877907968L));
        fields.put("errors", new BField(t7.t, "errors", 274877907972L));
        fields.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));
    }

    /**
     * Each of the seven visit methods takes one parser node plus an anydata data parameter that is
     * marked defaultable, with its default named by the string. All seven return nil. getErrors
     * takes nothing and returns the array-or-nil union.
     */
    public static void populateAttachedFunctions(BMethodType[] attachedFunctions) {
        attachedFunctions[0] = new BMethodType("visitDocument", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("documentNode", false, null, DocumentNode.get()),
            new Parameter("data", true, "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        attachedFunctions[1] = new BMethodType("visitOperation", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("operationNode", false, null, OperationNode.get()),
            new Parameter("data", true, "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        attachedFunctions[2] = new BMethodType("visitField", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("fieldNode", false, null, FieldNode.get()),
            new Parameter("data", true, "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        attachedFunctions[3] = new BMethodType("visitFragment", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("fragmentNode", false, null, FragmentNode.get()),
            new Parameter("data", true, "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        attachedFunctions[4] = new BMethodType("visitArgument", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("argumentNode", false, null, ArgumentNode.get()),
            new Parameter("data", true, "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        attachedFunctions[5] = new BMethodType("visitDirective", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("directiveNode", false, null, DirectiveNode.get()),
            new Parameter("data", true, "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        attachedFunctions[6] = new BMethodType("visitVariable", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("variableNode", false, null, VariableNode.get()),
            new Parameter("data", true, "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        attachedFunctions[7] = new BMethodType("getErrors", GraphqlModule.module, QueryDepthValidatorVisitor.type, new BFunctionType(GraphqlModule.module, new Parameter[]{}, null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);
    }
}
