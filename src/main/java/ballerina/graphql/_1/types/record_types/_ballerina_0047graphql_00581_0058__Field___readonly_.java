/*
 * Builds, on the first call to get(), the runtime record type for "__Field & readonly" with six
 * fields. Two of them are readonly intersections: args over an input-value list and type over the
 * __Type reference. The field table is filled once under the global type-initializing lock. The
 * type counts as finished only after loadAnnotations has run through TypeInitializer. Building
 * type calls the "__Type & readonly" holder's get() while this build is still in progress, so the
 * early return for the building thread is what keeps the two types from recursing into each other.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql.constants.array_types.ReadonlyInputValueArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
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

public class _ballerina_0047graphql_00581_0058__Field___readonly_ {

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    private _ballerina_0047graphql_00581_0058__Field___readonly_() {}

    /**
     * Ends initialization: it processes the module's annotation map against recordType, sets
     * initialized and clears initializing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:__Field & readonly)", "(ballerina/graphql:1:__Field & readonly)", GraphqlModule.module, 0x21L, true, 6);
    
    public static BRecordType get () {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is still building the fields.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The lock is reentrant, so a nested call could go on to lock() without blocking. It
            // would then see initialized still false and run addFields again. Returning the shell
            // here stops that recursion.
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BRecordType recordTypeLocal = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordTypeLocal.setFields(fields);
                // Hands annotation loading to TypeInitializer as a callback. The flags change only
                // when that callback actually runs.
                recordTypeLocal.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058__Field___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 0x4000000121L));
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 0x4000000021L));
        // Marked the same way as name and type, unlike description and the deprecation fields.
        fields.put("args", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{InputValueListArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyInputValueArray.arrayType, 6, true), "args", 0x4000000121L));
        // Runs while this thread holds the lock and initializing is true. If building __Type &
        // readonly leads back to this class, the early return in get() hands back this record
        // shell.
        fields.put("type", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.__Type.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true), "type", 0x4000000121L));
        fields.put("isDeprecated", new BField(PredefinedTypes.TYPE_BOOLEAN, "isDeprecated", 0x4000000021L));
        fields.put("deprecationReason", new BField(StringOrNullUnionType.get(), "deprecationReason", 0x4000000021L));
    }
}
