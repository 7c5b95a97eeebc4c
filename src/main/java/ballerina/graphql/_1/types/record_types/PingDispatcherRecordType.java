package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.PingType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The read-only closed record {@code record {| readonly "ping" dispatcherValue; |} & readonly}: the
 * value of the websocket dispatcher annotation that sends "ping" messages of the WebSocket service
 * to their own remote function (built in websocket_service with typedesc $anonType$_39).
 */
public class PingDispatcherRecordType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The first argument holds the readable record text, and the second holds the typedesc name
     * $anonType$_39.
     */
    public static final BRecordType recordType = new BRecordType(
        "record {| readonly \"ping\" dispatcherValue; |} & readonly",
        "$anonType$_39",
        GraphqlModule.module,
        2080L,
        true,
        6
    );

    private PingDispatcherRecordType() {}

    /**
     * Marks setup finished once annotations are loaded; before that, get() locks and checks again.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Builds the single-field record once under the global lock. The lock is released in finally,
     * even if setup throws.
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
            // Checked again under the lock: another thread may have finished the build while this
            // one waited.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // Closed record: no rest field.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PingDispatcherRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // A singleton finite type: the only accepted value is the "ping" message type.
        Set<Object> values = new LinkedHashSet<>();
        // PingType.value is the only member, so a dispatcherValue holding any other string is not
        // of this type.
        values.add(PingType.value);
        // Both name strings are empty, so the finite type carries no name of its own.
        fields.put("dispatcherValue", new BField(new BFiniteType("", "", values, 6), "dispatcherValue",
                274877907233L));
    }
}
