/*
 * Lazily builds the graphql record type ConnectionInit, which has a fixed type tag and a payload
 * map of json values, and returns one shared instance from get(). The first caller takes
 * TypeInitializer's global lock, sets initializing, fills the fields and hands off to
 * loadAnnotations. loadAnnotations clears initializing and sets initialized. No default values are
 * registered for this record.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ConnectionInitType;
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

public class ConnectionInit {
    public static void loadAnnotations() {
        // Annotations are applied before initialized is set, keeping the fast path from exposing
        // an unannotated type.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
    public static final BRecordType type = new BRecordType("ConnectionInit", "ConnectionInit", GraphqlModule.module, 0, true, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private ConnectionInit() {
    }
    public static BRecordType get() {
        // Once set, callers read the volatile flag and return without locking.
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is still setting the type up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Blocks until no other type build holds the shared global lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Only the first thread to get here with initialized still false does the build.
            if (!initialized) {
                initializing = true;
                BRecordType type = ConnectionInit.type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ConnectionInit::loadAnnotations);
            }
        } finally {
            // Always unlocked. A failed build leaves initialized false, so the next call tries
            // again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The type field accepts only ConnectionInitType.s, as the single member of its finite type.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        Set<Object> type_section = new LinkedHashSet<>();
        type_section.add(ConnectionInitType.s);
        fields.put("type", new BField(new BFiniteType("$anonType$WS_INIT$_0", "WS_INIT", type_section, 6), "type", 274877907201L));
        // payload is a map of json values and carries a different flag value from type.
        fields.put("payload", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "payload", 274877911041L));
    }

}
