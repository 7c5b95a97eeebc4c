/*
 * Builds on first use the runtime descriptor for an anonymous closed record with a single field,
 * errors, typed as a nullable ErrorDetail array. get() is the only entry point that sets the field
 * map. It takes the global type-initialization lock, sets the one field, and hands loadAnnotations
 * to TypeInitializer. Only that callback marks the descriptor initialized for the lock-free fast
 * path.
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

public class ErrorsOnlyRecord {

    /**
     * Set only in loadAnnotations; volatile for the unlocked read at the top of get().
     */
    private static volatile boolean initialized = false;
    /**
     * Raised inside the lock before fields are set, so a nested get() on the same thread returns
     * early instead of redoing setup.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| ballerina/graphql:1.18.0:ErrorDetail[]? errors; |}",
        "$anonType$_27",
        GraphqlModule.module,
        2049L,
        true,
        6
    );

    private ErrorsOnlyRecord() {}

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
            // Returns the partly built descriptor, which has no fields yet if the re-entry happens
            // while addFields is running.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking in case another thread completed setup while this one
            // waited.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recordType1.setFields(fields);
            // No rest type, so the closed record allows only errors.
            recordType1.restFieldType = null;
            // The initialized flag depends on this callback running. Until it runs, a caller that
            // takes the lock rebuilds the one-entry map.
            TypeInitializer.loadTypeAnnotations(ErrorsOnlyRecord::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, BField> fields) {
        // The flag value and the ArrayOrNullUnion2 type match the errors field of
        // DataErrorsExtensionsRecord.
        fields.put("errors", new BField(ArrayOrNullUnion2.get(), "errors", 274877907201L));
    }
}
