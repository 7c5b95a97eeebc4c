/*
 * Builds the runtime record type Next, whose fields are a type tag, an id and a JSON payload,
 * behind the same global-lock get() sequence as the other record holders. Unlike the others it has
 * no default values, so set$recordType installs only the field map.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.NextKey;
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

public class Next {
    public static final BRecordType recordType = new BRecordType("Next", "Next", GraphqlModule.module, 0L, true, 6);

    private static volatile boolean initialized = false;

    private Next() {
    }

    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant call while this thread is still building the type
            return recordType;
        } else {
            // Threads that miss the fast path wait here and re-check initialized once they hold
            // the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    set$recordType(recordType);
                    TypeInitializer.loadTypeAnnotations(Next::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return recordType;
        }
    }

    private static void set$recordType(BRecordType recordType) {
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        recordType.setFields(fields);
        // setDefaultValues is not called for this type, and no rest field type is given.
        recordType.restFieldType = null;
    }

    private static void addFields(LinkedHashMap fields) {
        // A LinkedHashSet with a single entry makes the type field a finite type whose only
        // allowed value is the NextKey.s constant. Any other value fails a type check against this
        // field.
        Set<Object> valueSpace = new LinkedHashSet<>();
        valueSpace.add(NextKey.s);
        // All three fields carry the same flag value, and none of them has a default.
        fields.put("type", new BField(new BFiniteType("$anonType$WS_NEXT$_0", "WS_NEXT", valueSpace, 6), "type", 274877907201L));
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907201L));
        fields.put("payload", new BField(PredefinedTypes.TYPE_JSON, "payload", 274877907201L));
    }
}
