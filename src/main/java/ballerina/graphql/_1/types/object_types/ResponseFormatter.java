/*
 * Builds the runtime descriptor for the ResponseFormatter object type, which holds a read-only
 * schema and an output object and exposes methods for coercing output data against schema types
 * and parser nodes. The type instance is created empty at class load. The first get() fills in its
 * fields, both init methods and ten attached methods while holding the global type lock, then
 * registers an annotation callback that marks it complete. A same-thread recursive lookup that
 * happens during the build, such as one through the schema or node types, gets the partial
 * instance back.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Data;
import ballerina.graphql._1.constants.type_ref_types.OutputObject;
import ballerina.graphql._1.constants.type_ref_types.__Field;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.DataOrNullType;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion;
import ballerina.graphql.constants.union_types.AnydataOrArrayUnion;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionParentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ResponseFormatter {

    /**
     * Written only by loadAnnotations. It is volatile because get() reads it without holding the
     * lock.
     */
    private static volatile boolean initialized = false;

    /**
     * Set just before population begins, so that a recursive get() on the lock-holding thread can
     * return early.
     */
    private static volatile boolean initializing = false;

    private ResponseFormatter() {
    }

    /**
     * Runs after methods are set. The flags are updated only after annotations have been
     * processed, so no other thread skips the lock before then.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }

    /**
     * This single instance is shared and filled in place by get(), and it is never replaced.
     */
    public static final BObjectType type = new BObjectType(
        "ResponseFormatter",
        GraphqlModule.module,
        268435456L
    );

    /**
     * Other threads wait on the lock while the build runs. Once initialized is true, no locking
     * happens at all.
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
            // This check repeats the first test under the lock, so a thread that queued behind the
            // builder does not build the type a second time.
            if (!initialized) {
                initializing = true;

                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                BMethodType initMethod;
                // The schema parameter is the intersection of __Schema and readonly, with the
                // read-only record type as its effective type. The cast throws ClassCastException
                // if that get() returns a type that is not an IntersectableReferenceType.
                initMethod = new BMethodType("$init$", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("schema", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                        __Schema.get(),
                        PredefinedTypes.TYPE_READONLY
                    }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true))
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L);
                type.setGeneratedInitMethod(initMethod);
                // This builds a separate but identical intersection instance for init. The field
                // in addFields builds a third one, so a change to the schema type has to be made
                // in all three places.
                initMethod = new BMethodType("init", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("schema", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                        __Schema.get(),
                        PredefinedTypes.TYPE_READONLY
                    }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true))
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L);
                type.setInitMethod(initMethod);

                // Ten slots, for indices 0 through 9. This length and populateAttachedFunctions
                // must change together.
                BMethodType[] attachedFunctions = new BMethodType[10];
                populateAttachedFunctions(attachedFunctions);
                type.setMethods(attachedFunctions);

                TypeInitializer.loadTypeAnnotations(ResponseFormatter::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // The schema field uses the same read-only intersection as the init parameters, and it
        // carries a different flag value from coercedOutputObject.
        fields.put("schema", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{
            __Schema.get(),
            PredefinedTypes.TYPE_READONLY
        }, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true), "schema", 274877907972L));
        fields.put("coercedOutputObject", new BField(OutputObject.get(), "coercedOutputObject", 274877907968L));
    }

    /**
     * The descriptors here give only names, parameter order and types. Nothing in this class
     * inspects or runs them.
     */
    public static void populateAttachedFunctions(BMethodType[] attachedFunctions) {
        // getCoercedOutputObject takes an output object and an operation node and returns an
        // OutputObject.
        attachedFunctions[0] = new BMethodType("getCoercedOutputObject", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("outputObject", false, null, OutputObject.get()),
            new Parameter("operationNode", false, null, OperationNode.get())
        }, null, OutputObject.get(), 536870944L, ""), 536870924L);
        // coerceErrors works only on the output object and returns nil.
        attachedFunctions[1] = new BMethodType("coerceErrors", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("outputObject", false, null, OutputObject.get())
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        attachedFunctions[2] = new BMethodType("coerceData", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("outputObject", false, null, OutputObject.get()),
            new Parameter("operationNode", false, null, OperationNode.get())
        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        // coerceObject accepts nullable data and returns nullable data. Only its onType parameter
        // is marked defaultable, and it is the sole defaultable parameter among these ten methods.
        attachedFunctions[3] = new BMethodType("coerceObject", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("data", false, null, DataOrNullType.get()),
            new Parameter("parentNode", false, null, SelectionParentNode.get()),
            new Parameter("parentType", false, null, __Type.get()),
            new Parameter("onType", true, "$ResponseFormatter_ResponseFormatter_coerceObject_onType", StringOrNullUnionType.get())
        }, null, DataOrNullType.get(), 536870944L, ""), 536870924L);
        // Unlike the other coercion methods, coerceFragmentValues takes onType as a required plain
        // string rather than a nullable one, and it takes both source data and a result value.
        attachedFunctions[4] = new BMethodType("coerceFragmentValues", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("data", false, null, Data.get()),
            new Parameter("result", false, null, Data.get()),
            new Parameter("fragmentNode", false, null, FragmentNode.get()),
            new Parameter("parentType", false, null, __Type.get()),
            new Parameter("onType", false, null, PredefinedTypes.TYPE_STRING)
        }, null, DataOrNullType.get(), 536870944L, ""), 536870924L);
        // coerceArray takes an anydata array and may return nil instead of an array.
        attachedFunctions[5] = new BMethodType("coerceArray", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("value", false, null, AnydataArray.arrayType),
            new Parameter("fieldNode", false, null, FieldNode.get()),
            new Parameter("fieldType", false, null, __Type.get()),
            new Parameter("onType", false, null, StringOrNullUnionType.get())
        }, null, ArrayOrNullUnion.get(), 536870944L, ""), 536870924L);
        attachedFunctions[6] = new BMethodType("coerceObjectField", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("data", false, null, Data.get()),
            new Parameter("fieldNode", false, null, FieldNode.get()),
            new Parameter("parentType", false, null, __Type.get()),
            new Parameter("onType", false, null, StringOrNullUnionType.get())
        }, null, AnydataOrArrayUnion.get(), 536870944L, ""), 536870924L);
        // getFieldType puts fieldName before parentType, while getField just below puts parentType
        // first. Positions here are positional, so entries must not be reordered to look
        // consistent.
        attachedFunctions[7] = new BMethodType("getFieldType", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("parentType", false, null, __Type.get()),
            new Parameter("onType", false, null, StringOrNullUnionType.get())
        }, null, __Type.get(), 536870944L, ""), 536870924L);
        attachedFunctions[8] = new BMethodType("getField", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("parentType", false, null, __Type.get()),
            new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("onType", false, null, StringOrNullUnionType.get())
        }, null, __Field.get(), 536870944L, ""), 536870924L);
        // getFieldValue needs only the data and the field node, with no parent type or onType, and
        // returns the same anydata-or-array union as coerceObjectField.
        attachedFunctions[9] = new BMethodType("getFieldValue", GraphqlModule.module, ResponseFormatter.type, new BFunctionType(GraphqlModule.module, new Parameter[]{
            new Parameter("data", false, null, Data.get()),
            new Parameter("fieldNode", false, null, FieldNode.get())
        }, null, AnydataOrArrayUnion.get(), 536870944L, ""), 536870924L);
    }
}
