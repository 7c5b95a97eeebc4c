/*
 * Lazily builds the graphql record type ConnectionAck: a fixed type tag plus a payload map of json
 * values. get() takes TypeInitializer's global lock, fills the static BRecordType's fields once
 * and then defers to loadAnnotations. loadAnnotations processes annotation data and only
 * afterwards marks the type initialized. Before that, callers go through the lock, except the
 * building thread itself, which gets the unfinished type back.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ConnectionAckType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConnectionAck {
    public static void loadAnnotations() {
        // Runs after the fields are set, via TypeInitializer.loadTypeAnnotations.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
    public static final BRecordType type = new BRecordType("ConnectionAck", "ConnectionAck", GraphqlModule.module, 0, true, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private ConnectionAck() {
    }
    public static BRecordType get() {
        // Volatile check: once true, no locking is needed.
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is still setting the type up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Other threads wait here. The same global lock is taken by the other record types' get()
        // methods, so their builds do not interleave.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A waiter re-checks here so it does not refill a type another thread completed.
            if (!initialized) {
                initializing = true;
                BRecordType type = ConnectionAck.type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ConnectionAck::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The type field is a finite type with the single member ConnectionAckType.s, so it fixes the
     * tag to that one value.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        Set<Object> type_section = new LinkedHashSet<>();
        type_section.add(ConnectionAckType.s);
        fields.put("type", new BField(new BFiniteType("$anonType$WS_ACK$_0", "WS_ACK", type_section, 6), "type", 274877907201L));
        // payload is a map whose values are json. Its flag value differs from the one used for
        // type.
        fields.put("payload", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "payload", 274877911041L));
    }

}
