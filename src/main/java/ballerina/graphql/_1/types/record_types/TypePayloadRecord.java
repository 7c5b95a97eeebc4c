/*
 * Builds on first use the runtime descriptor for an anonymous closed record with a string field
 * named type and a nullable map<json> field named payload. get() sets both fields under the global
 * type-initialization lock and leaves no rest type. It then passes loadAnnotations to
 * TypeInitializer, and only that callback sets initialized. Before then, each call goes through
 * the lock path.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TypePayloadRecord {

    /**
     * Set only by loadAnnotations; volatile for the unlocked fast-path read.
     */
    private static volatile boolean initialized = false;
    /**
     * Raised inside the lock before fields are set, letting a same-thread re-entry return early.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| string type; map<json>? payload; |}",
        "$anonType$_32",
        GraphqlModule.module,
        2048L,
        true,
        6
    );

    private TypePayloadRecord() {}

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
            // Stops recursion if JsonOrNullUnion.get() or annotation work leads back here on the
            // locking thread.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double check for a thread that waited while another completed setup.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recordType1.setFields(fields);
            // No rest type, so only type and payload are accepted.
            recordType1.restFieldType = null;
            // Until this callback runs, a later caller that takes the lock rebuilds the two-field
            // map.
            TypeInitializer.loadTypeAnnotations(TypePayloadRecord::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * type and payload carry the same flag value, and LinkedHashMap order keeps type first;
     * payload takes JsonOrNullUnion, the same getter the extensions fields use elsewhere in this
     * package.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("type", new BField(PredefinedTypes.TYPE_STRING, "type", 256L));
        fields.put("payload", new BField(JsonOrNullUnion.get(), "payload", 256L));
    }
}
