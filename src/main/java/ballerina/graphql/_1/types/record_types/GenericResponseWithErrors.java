/*
 * Lazily builds the record type GenericResponseWithErrors with the same extensions and data fields
 * as GenericResponse, plus an errors field typed by t7.t. get() builds the field map while holding
 * TypeInitializer's global lock and sets no rest field type. It then passes loadAnnotations to
 * TypeInitializer, which applies annotations and sets initialized so later calls skip the lock. A
 * nested get() from the building thread returns the unfinished instance.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GenericResponseDataOrMapType;
import ballerina.graphql.constants.union_types.JsonOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class GenericResponseWithErrors {

    private GenericResponseWithErrors() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("GenericResponseWithErrors",
            "GenericResponseWithErrors", GraphqlModule.module, 1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still initializing the type
            return recordType;
        }
        // A second thread that arrives during building blocks here until the first releases the
        // lock. It then sees initialized only if loadAnnotations has already run.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordTypeRef = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordTypeRef.setFields(fields);
                recordTypeRef.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(GenericResponseWithErrors::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * errors is put first, so LinkedHashMap keeps it ahead of extensions and data. All three
     * fields share one flag value.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("errors", new BField(t7.t, "errors", 274877911041L));
        // The extensions map type is constructed here, as a new map type and not a shared one, in
        // the same way as in GenericResponse.
        fields.put("extensions", new BField(new BMapType(JsonOrNullUnionType.get(), false),
                "extensions", 274877911041L));
        fields.put("data", new BField(GenericResponseDataOrMapType.get(), "data", 274877911041L));
    }

}
