/*
 * Builds the runtime record type for the graphql module's "__Directive & readonly" and fills in
 * its fields the first time it is needed. The recordType object exists from class load but has no
 * fields. get() adds them once while holding the runtime's global type-initializing lock, then
 * hands loadAnnotations to TypeInitializer. The initializing and initialized flags are shared
 * between get() and loadAnnotations, so the thread still doing the build gets the half-built
 * object back instead of starting the build again.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.NullableUnionTypeArray;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.array_types.t56;
import ballerina.graphql.constants.array_types.ReadonlyInputValueArray;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058__Directive___readonly_ {

    /**
     * True from the moment the build starts until loadAnnotations runs; together with the lock
     * check in get(), it detects a nested call on the building thread.
     */
    private static volatile boolean initializing = false;

    /**
     * Only loadAnnotations sets this, so get()'s lock-free fast path opens only after annotations
     * are processed, not just after the fields are set.
     */
    private static volatile boolean initialized = false;

    private _ballerina_0047graphql_00581_0058__Directive___readonly_() {}

    /**
     * Applies the module's shared annotation data to recordType, then marks the type finished;
     * TypeInitializer decides when this callback runs.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:__Directive & readonly)", "(ballerina/graphql:1:__Directive & readonly)", GraphqlModule.module, 0x20L, true, 6);
    
    public static BRecordType get () {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is still building the fields.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        // Callers that are not the building thread wait here. The test is repeated inside because
        // another thread may have finished the build while this one waited.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BRecordType recordTypeLocal = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordTypeLocal.setFields(fields);
                // Clears the rest-field type, so the record describes only the fields put in by
                // addFields.
                recordTypeLocal.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058__Directive___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 0x4000000121L));
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 0x4000000021L));
        // Each list field is the intersection of its array type with readonly. The value cast to
        // IntersectableReferenceType is the effective type that the intersection stands for.
        fields.put("locations", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{NullableUnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) t56.t, 6, true), "locations", 0x4000000021L));
        // args is built the same way as locations, over the input-value list array, with the
        // readonly input-value array as its effective type.
        fields.put("args", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{InputValueListArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyInputValueArray.arrayType, 6, true), "args", 0x4000000021L));
    }
}
