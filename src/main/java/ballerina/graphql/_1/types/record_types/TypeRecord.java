/*
 * Builds on first use the runtime descriptor for an anonymous closed record with a single string
 * field named type. get() sets that field under the global type-initialization lock, leaves the
 * rest type null, and hands loadAnnotations to TypeInitializer. That callback is the only place
 * initialized is set.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TypeRecord {

    /**
     * Written only in loadAnnotations; volatile so the lock-free check in get() sees it.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks setup in progress so a nested call on the same thread skips the lock path.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| string type; |}",
        "$anonType$_31",
        GraphqlModule.module,
        2048L,
        true,
        6
    );

    private TypeRecord() {}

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
            // Returns early for a same-thread re-entry rather than repeating setup.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock in case another thread completed setup while this one
            // waited.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recordType1.setFields(fields);
            // Null rest type: type is the only key the record allows.
            recordType1.restFieldType = null;
            // The flags change only when this callback runs; until then, callers keep taking the
            // lock.
            TypeInitializer.loadTypeAnnotations(TypeRecord::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, BField> fields) {
        // Uses the built-in string type and the same flag value as the type field in
        // TypePayloadRecord.
        fields.put("type", new BField(PredefinedTypes.TYPE_STRING, "type", 256L));
    }
}
