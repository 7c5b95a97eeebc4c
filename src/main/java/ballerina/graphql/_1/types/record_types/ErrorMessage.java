/*
 * Lazily builds the record type ErrorMessage with three fields. Its type field admits exactly one
 * value, taken from ErrorKey.s, and its other fields are a string id and a JSON payload. get()
 * builds the fields while holding TypeInitializer's global lock and passes loadAnnotations as the
 * annotation callback. Only that callback sets initialized, which opens the lock-free path.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ErrorKey;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class ErrorMessage {

    private ErrorMessage() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("ErrorMessage", "ErrorMessage",
            GraphqlModule.module, 0L, true, 6);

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
        // Threads that miss both early returns queue here; the check inside the try stops a second
        // build once the first one has finished.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordTypeRef = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordTypeRef.setFields(fields);
                recordTypeRef.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ErrorMessage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * Builds a one-element finite type on every call. Since get() guards the call, this happens
     * once per completed initialization.
     */
    private static void addFields(LinkedHashMap fields) {
        // A LinkedHashSet holding only ErrorKey.s, so the type field accepts that single value and
        // nothing else.
        Set value = new LinkedHashSet();
        value.add(ErrorKey.s);
        fields.put("type", new BField(new BFiniteType("$anonType$WS_ERROR$_0", "WS_ERROR", value, 6),
                "type", 274877907201L));
        // id and payload share the same flag value as type.
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L));
        fields.put("payload", new BField(PredefinedTypes.TYPE_JSON, "payload", 274877907201L));
    }

}
