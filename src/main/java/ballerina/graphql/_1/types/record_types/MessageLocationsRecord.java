/*
 * Builds on first use the runtime descriptor for an anonymous closed record holding a string
 * message and a locations tuple with one parser Location. get() sets the two fields under the
 * global type-initialization lock, leaves no rest type, and passes loadAnnotations to
 * TypeInitializer. That callback is the only place initialized is set. Until it is set, every call
 * goes through the lock path.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.tuple_types.LocationTupleType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class MessageLocationsRecord {

    /**
     * Set only by loadAnnotations; read without the lock on the fast path, hence volatile.
     */
    private static volatile boolean initialized = false;
    /**
     * Tells get() that setup has begun, so a same-thread re-entry can skip the lock logic.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType(
        "record {| string message; [ballerina/graphql.parser:1.18.0:Location] locations; |}",
        "$anonType$_34",
        GraphqlModule.module,
        2048L,
        true,
        6
    );

    private MessageLocationsRecord() {}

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
            // Stops recursion if LocationTupleType.get() or later annotation work calls back into
            // this class on the locking thread.
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double check: another thread may have finished setup between the first check and
            // acquiring the lock.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recordType1 = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recordType1.setFields(fields);
            // With no rest type, only message and locations are accepted.
            recordType1.restFieldType = null;
            // The initialized and initializing flags change only when this callback runs.
            TypeInitializer.loadTypeAnnotations(MessageLocationsRecord::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Both fields carry the same flag value; message uses the built-in string type and locations
     * uses the tuple from LocationTupleType.get(), so field order is message, then locations.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 256L));
        fields.put("locations", new BField(LocationTupleType.get(), "locations", 256L));
    }
}
