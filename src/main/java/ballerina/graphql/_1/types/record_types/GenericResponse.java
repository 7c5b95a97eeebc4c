/*
 * Lazily builds the record type GenericResponse with two fields: extensions, a map whose values
 * are of JsonOrNullUnionType, and data, typed by GenericResponseDataOrMapType. get() fills the
 * shared recordType while holding TypeInitializer's global lock. It hands loadAnnotations to
 * TypeInitializer as the annotation step, and that step sets initialized. The re-entrant branch
 * returns the partly built type to the building thread if its nested calls lead back here.
 */
package ballerina.graphql._1.types.record_types;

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

public class GenericResponse {

    private GenericResponse() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("GenericResponse", "GenericResponse",
            GraphqlModule.module, 1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Callers should go through this method rather than read recordType, which has no fields until
     * the first full run.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still initializing the type
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordTypeRef = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                // addFields resolves two union types through their own get() methods, and both run
                // under the lock this thread holds.
                addFields(fields);
                recordTypeRef.setFields(fields);
                recordTypeRef.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(GenericResponse::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * extensions is put before data, and LinkedHashMap keeps that order in the record; both fields
     * share one flag value.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("extensions", new BField(new BMapType(JsonOrNullUnionType.get(), false),
                "extensions", 274877911041L));
        fields.put("data", new BField(GenericResponseDataOrMapType.get(), "data", 274877911041L));
    }

}
