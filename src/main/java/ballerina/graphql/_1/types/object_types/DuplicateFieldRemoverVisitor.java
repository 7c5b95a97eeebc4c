/*
 * Builds and registers the runtime type descriptor for the Ballerina object type
 * DuplicateFieldRemoverVisitor: one shared BObjectType with three fields, a generated init method,
 * a user init method and eighteen attached methods. Callers obtain it through get(), which fills
 * in the static instance in place while holding the global type-initializing lock. Field and
 * parameter types are resolved by calling other descriptors' get() methods, so building this type
 * can trigger their initialization. Annotation processing is handed to TypeInitializer, and only
 * loadAnnotations marks the type as initialized.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.ArgumentNodeArray;
import ballerina.graphql.constants.array_types.ArgumentValueArray;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql.constants.array_types.SelectionNodeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql.constants.union_types.NullableArgumentNodeUnion;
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

import io.ballerina.runtime.api.Module;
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

public class DuplicateFieldRemoverVisitor {

    /**
     * Set to true only at the end of loadAnnotations. It is volatile so the unlocked fast-path
     * check in get sees the write made by another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of a build until loadAnnotations runs. Together with lock ownership, it
     * lets a nested get call on the building thread return early.
     */
    private static volatile boolean initializing = false;

    /**
     * This single instance is created with no fields or methods. get fills it in place, so any
     * reference taken earlier sees the later content.
     */
    public static final BObjectType type = new BObjectType("DuplicateFieldRemoverVisitor", GraphqlModule.module, 0x10000000);

    /**
     * Only static members are used, so no instances are created.
     */
    private DuplicateFieldRemoverVisitor() {
    }

    /**
     * Applies the module's annotation data to the shared type, then clears the in-progress flag
     * and marks the type complete. It is passed to TypeInitializer.loadTypeAnnotations at the end
     * of a build.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }

    /**
     * Returns the shared descriptor immediately once initialized. Otherwise it locks and builds
     * fields, init methods and attached methods, in that order.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is currently initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The type may still be partly built here. Returning it stops a recursive get, reached
            // through a field or parameter type's get, from rebuilding the type and recursing
            // again.
            return type;
        }
        // A single global lock serializes every type build, so threads that resolve interdependent
        // types cannot interleave.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished while this one
            // waited.
            if (!initialized) {
                // Set before any other type's get is called, so a nested call back into this
                // method takes the early return.
                initializing = true;
                // Insertion order is kept, so the fields are stored in the order removedNodes,
                // modifiedSelections, errors.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // The generated "$init$" method has the same two parameters and nil return as init
                // below. Only the flag value passed last differs.
                type.setGeneratedInitMethod(
                    new BMethodType(
                        "$init$",
                        GraphqlModule.module,
                        type,
                        new BFunctionType(
                            GraphqlModule.module,
                            new Parameter[]{
                                new Parameter("removedNodes", false, null, new BMapType(PredefinedTypes.TYPE_NULL, false)),
                                new Parameter("modifiedSelections", false, null, new BMapType(SelectionNode.get(), false))
                            },
                            null,
                            PredefinedTypes.TYPE_NULL,
                            536870944,
                            ""
                        ),
                        9
                    )
                );
                // init takes removedNodes, a map whose values can only be nil (so only its keys
                // carry information), and modifiedSelections, a map of SelectionNode values. These
                // match the first two fields.
                type.setInitMethod(
                    new BMethodType(
                        "init",
                        GraphqlModule.module,
                        type,
                        new BFunctionType(
                            GraphqlModule.module,
                            new Parameter[]{
                                new Parameter("removedNodes", false, null, new BMapType(PredefinedTypes.TYPE_NULL, false)),
                                new Parameter("modifiedSelections", false, null, new BMapType(SelectionNode.get(), false))
                            },
                            null,
                            PredefinedTypes.TYPE_NULL,
                            536870944,
                            ""
                        ),
                        536870920
                    )
                );
                // The size must equal the number of entries the populate method writes, which is
                // 18 (slots 0 to 17). A smaller array overflows, and a larger one leaves null
                // entries.
                BMethodType[] attachedFunctions = new BMethodType[18];
                $populateDuplicateFieldRemoverVisitor$attachedFunctions0(attachedFunctions);
                type.setMethods(attachedFunctions);
                // initialized stays false until loadAnnotations actually runs.
                TypeInitializer.loadTypeAnnotations(DuplicateFieldRemoverVisitor::loadAnnotations);
            }
        } finally {
            // Runs even if building throws. In that case initialized stays false, so a later call
            // takes the lock and builds again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Adds the three instance fields. All of them use the same flag value.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("removedNodes", new BField(new BMapType(PredefinedTypes.TYPE_NULL, false), "removedNodes", 0x4000000404L));
        // The value type comes from SelectionNode.get(), which may initialize that descriptor
        // during this build.
        fields.put("modifiedSelections", new BField(new BMapType(SelectionNode.get(), false), "modifiedSelections", 0x4000000404L));
        fields.put("errors", new BField(t7.t, "errors", 0x4000000404L));
    }

    /**
     * Fills slots 0 to 17 in a fixed order, incrementing i after each write. The first eight
     * entries (seven visit methods plus getErrors) share one flag value, and the last ten helpers
     * share another.
     */
    public static void $populateDuplicateFieldRemoverVisitor$attachedFunctions0(BMethodType[] attachedFnArr) {
        int i = 0;
        // Each visit method takes its node plus a data parameter of type anydata. The true flag
        // and the generated function name give data a default value.
        BFunctionType functionType0 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("documentNode", false, null, DocumentNode.get()),
                new Parameter("data", true, "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        // Slot 0. The six visit methods after it follow the same shape and differ only in the node
        // type.
        attachedFnArr[i++] = new BMethodType("visitDocument", GraphqlModule.module, type, functionType0, 536870925);
        BFunctionType functionType1 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("operationNode", false, null, OperationNode.get()),
                new Parameter("data", true, "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("visitOperation", GraphqlModule.module, type, functionType1, 536870925);
        BFunctionType functionType2 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("fieldNode", false, null, FieldNode.get()),
                new Parameter("data", true, "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("visitField", GraphqlModule.module, type, functionType2, 536870925);
        BFunctionType functionType3 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("fragmentNode", false, null, FragmentNode.get()),
                new Parameter("data", true, "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("visitFragment", GraphqlModule.module, type, functionType3, 536870925);
        BFunctionType functionType4 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("argumentNode", false, null, ArgumentNode.get()),
                new Parameter("data", true, "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("visitArgument", GraphqlModule.module, type, functionType4, 536870925);
        BFunctionType functionType5 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("directiveNode", false, null, DirectiveNode.get()),
                new Parameter("data", true, "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("visitDirective", GraphqlModule.module, type, functionType5, 536870925);
        BFunctionType functionType6 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("variableNode", false, null, VariableNode.get()),
                new Parameter("data", true, "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        // Slot 6, the last of the visit methods.
        attachedFnArr[i++] = new BMethodType("visitVariable", GraphqlModule.module, type, functionType6, 536870925);
        // getErrors has no parameters. Its return type is the union from ArrayOrNullUnion2 rather
        // than nil.
        BFunctionType functionType7 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[0],
            null,
            ArrayOrNullUnion2.get(),
            536870944,
            ""
        );
        // Slot 7.
        attachedFnArr[i++] = new BMethodType("getErrors", GraphqlModule.module, type, functionType7, 536870925);
        // Takes an array of SelectionNode and returns nil.
        BFunctionType functionType8 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("selections", false, null, SelectionNodeArray.arrayType)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        // Slot 8, the first entry with the helper flag value.
        attachedFnArr[i++] = new BMethodType("removeDuplicateSelections", GraphqlModule.module, type, functionType8, 536871948);
        // The duplicate node comes first and the original second, which is the reverse of the
        // order used by isDuplicateArgValue.
        BFunctionType functionType9 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("duplicate", false, null, SelectionParentNode.get()),
                new Parameter("original", false, null, SelectionParentNode.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("appendDuplicates", GraphqlModule.module, type, functionType9, 536871948);
        // removeNode and isRemovedNode below both take a Node. They pair with the removedNodes
        // field, whose map has only nil values.
        BFunctionType functionType10 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("node", false, null, Node.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("removeNode", GraphqlModule.module, type, functionType10, 536871948);
        BFunctionType functionType11 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("node", false, null, Node.get())
            },
            null,
            PredefinedTypes.TYPE_BOOLEAN,
            536870944,
            ""
        );
        // The only helper here taking a single Node that returns boolean.
        attachedFnArr[i++] = new BMethodType("isRemovedNode", GraphqlModule.module, type, functionType11, 536871948);
        // Maps one SelectionNode to another, matching the value type of the modifiedSelections
        // field.
        BFunctionType functionType12 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("selectionNode", false, null, SelectionNode.get())
            },
            null,
            SelectionNode.get(),
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("getModifiedNode", GraphqlModule.module, type, functionType12, 536871948);
        // Compares two FieldNode values and returns boolean.
        BFunctionType functionType13 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("fieldNode", false, null, FieldNode.get()),
                new Parameter("duplicateNode", false, null, FieldNode.get())
            },
            null,
            PredefinedTypes.TYPE_BOOLEAN,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("hasDuplicateArguments", GraphqlModule.module, type, functionType13, 536871948);
        // Takes the original argument first and the duplicate second, and returns boolean.
        BFunctionType functionType14 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("original", false, null, ArgumentNode.get()),
                new Parameter("duplicate", false, null, ArgumentNode.get())
            },
            null,
            PredefinedTypes.TYPE_BOOLEAN,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("isDuplicateArgValue", GraphqlModule.module, type, functionType14, 536871948);
        // Compares two values of the ArgumentValueArray array type and returns boolean.
        BFunctionType functionType15 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("originalValue", false, null, ArgumentValueArray.arrayType),
                new Parameter("duplicateValue", false, null, ArgumentValueArray.arrayType)
            },
            null,
            PredefinedTypes.TYPE_BOOLEAN,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("isDuplicateArray", GraphqlModule.module, type, functionType15, 536871948);
        // Looks up by argument name within an ArgumentNodeArray. The result type, from
        // NullableArgumentNodeUnion, admits nil.
        BFunctionType functionType16 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("arguments", false, null, ArgumentNodeArray.arrayType),
                new Parameter("argName", false, null, PredefinedTypes.TYPE_STRING)
            },
            null,
            NullableArgumentNodeUnion.get(),
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("getArgNode", GraphqlModule.module, type, functionType16, 536871948);
        // Takes a map whose values are LocationArray arrays. This entry fills slot 17, the last
        // slot, so the array is full.
        BFunctionType functionType17 = new BFunctionType(
            GraphqlModule.module,
            new Parameter[]{
                new Parameter("duplicates", false, null, new BMapType(LocationArray.arrayType, false))
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            ""
        );
        attachedFnArr[i++] = new BMethodType("addDuplicateFieldErrors", GraphqlModule.module, type, functionType17, 536871948);
    }
}
