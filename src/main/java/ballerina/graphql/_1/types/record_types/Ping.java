/*
 * Describes the runtime record for a WebSocket ping message: a type field limited to a single
 * constant and an optional-looking payload of JSON values. get() builds the fields once under the
 * global type-initializing lock and leaves annotation loading to a callback. That callback,
 * loadAnnotations, sets the initialized flag, which with initializing is shared between the two
 * methods.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.PingType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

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

/**
 * Represents a WebSocket ping message.
 *
 */
public class Ping {

    private Ping() {
    }

    public static final BRecordType recordType = new BRecordType(
            "Ping",
            "Ping",
            GraphqlModule.module,
            0L,
            true,
            6);

    /**
     * Double-checked lazy build. The locked re-check of initialized keeps a thread that waited
     * from building again.
     */
    public static BRecordType get() {
        if (initialized) {
            return Ping.recordType;
        }
        // A nested get() from the building thread gets the partial type instead of rebuilding.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return Ping.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this_ = Ping.recordType;
                LinkedHashMap fieldMap = new LinkedHashMap<>();
                addFields(fieldMap);
                _this_.setFields(fieldMap);
                _this_.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Ping::loadAnnotations);
            }
        } finally {
            // The lock is freed in finally even if a field type fails.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return Ping.recordType;
    }

    /**
     * The LinkedHashSet holds just PingType.value, so the finite type built from it admits that
     * one value and no other for the type field.
     */
    private static void addFields(LinkedHashMap map) {
        Set<Object> typeSet = new LinkedHashSet<Object>();
        typeSet.add(
            PingType.value);
        // A new finite type is created on each build, carrying the PingType constant as its only
        // member.
        map.put(
            "type",
            new BField(
                new BFiniteType(
                    "$anonType$WS_PING$_0",
                    "WS_PING",
                    typeSet,
                    6),
                "type",
                274877907201L));
        // payload is a map whose values are constrained to json, and it carries a different flag
        // value from type.
        map.put(
            "payload",
            new BField(
                new BMapType(
                    PredefinedTypes.TYPE_JSON,
                    false),
                "payload",
                274877911041L));
    }

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    /**
     * Processes this record's annotations, then sets initialized before clearing initializing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }
}
