package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The closed record {@code record {| any value; |}} that wraps one element taken from a stream of
 * any, such as the source stream of a subscription.
 */
public class AnyValueRecordType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| any value; |}",
        "record {| any value; |}",
        GraphqlModule.module,
        2049L,
        true,
        6
    );

    private AnyValueRecordType() {}

    /**
     * Marks setup finished once annotations are loaded; before that, get() locks and checks again.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Fills in the single field lazily under the global type lock. The finally block releases the
     * lock on every path, even when setup throws.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the same thread while the type is still being set up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, so a thread that waited here while another built the
            // type does not rebuild the field map.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // Closed record: no rest field.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(AnyValueRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * The one field is named value and has type any, so values outside anydata, such as objects,
     * can be wrapped too.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("value", new BField(PredefinedTypes.TYPE_ANY, "value", 274877907201L));
    }
}
