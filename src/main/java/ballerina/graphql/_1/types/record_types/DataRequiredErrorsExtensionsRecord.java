/*
 * Builds on first use the runtime descriptor for an anonymous closed record with json data, a
 * required ErrorDetail array named errors, and nullable map<json> extensions. Unlike
 * DataErrorsExtensionsRecord, errors here takes its type from the static t7.t instead of a getter.
 * The flow is otherwise the same: get() fills the field map under the global type-initialization
 * lock. It then registers loadAnnotations with TypeInitializer, and only that callback sets
 * initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.JsonOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DataRequiredErrorsExtensionsRecord {

    /**
     * Written only by loadAnnotations; volatile so the lock-free fast path in get() sees it.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks setup in progress between the assignment inside the lock and loadAnnotations, which
     * lets a same-thread re-entry return early.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| json data?; ballerina/graphql:1.18.0:ErrorDetail[] errors; map<json>? extensions?; |}",
        "$anonType$_26",
        GraphqlModule.module,
        2049L,
        true,
        6
    );

    private DataRequiredErrorsExtensionsRecord() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the same thread while the type is still being set up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Without this early return, a field type that refers back to this record would rerun
            // setup on the same thread while the lock is held.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check under the lock covers a thread that waited while another completed
            // setup.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recordType1.setFields(fields);
            // A null rest type keeps the record closed to any key beyond data, errors and
            // extensions.
            recordType1.restFieldType = null;
            // Until the callback runs, initialized stays false, so a later caller that gets the
            // lock repeats the field setup.
            TypeInitializer.loadTypeAnnotations(DataRequiredErrorsExtensionsRecord::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("data", new BField(JsonOrNullUnionType.get(), "data", 274877911041L));
        // t7.t is read as a plain static field here, not through a get(), unlike the other two
        // fields.
        fields.put("errors", new BField(t7.t, "errors", 274877907201L));
        fields.put("extensions", new BField(JsonOrNullUnion.get(), "extensions", 274877911041L));
    }
}
