/*
 * Builds the detail record type for the invalid-document error, with one errors field holding an
 * optional array of error details. The first get call takes the TypeInitializer lock, puts the
 * field into an ordered map, marks the record closed and registers loadAnnotations to apply
 * annotations and finish setup. Later calls return the cached type without locking. The field's
 * own type comes from a separate union-type holder, which is resolved while this setup still holds
 * the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class InvalidDocumentErrorRecordType {

    public static final BRecordType type;

    private InvalidDocumentErrorRecordType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    static {
        // The trailing ? in ErrorDetail[]? means errors may be nil, but the field itself has no
        // optional marker.
        type = new BRecordType("record {| ballerina/graphql:1.18.0:ErrorDetail[]? errors; |}", "$anonType$InvalidDocumentError$_0", GraphqlModule.module, 2049L,  true, 6);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) return type;
        // Re-entrant call while this thread is still setting up the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                type.setFields(fields);
                // No rest field, so the closed record carries only errors.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(InvalidDocumentErrorRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap map) {
        // ArrayOrNullUnion2.get() runs inside this record's setup, while the shared lock is held.
        // PayloadBindingErrorRecordType reuses the same union holder and flag value for its errors
        // field.
        map.put("errors", new BField(ArrayOrNullUnion2.get(), "errors", 274877907201L));
    }
}
