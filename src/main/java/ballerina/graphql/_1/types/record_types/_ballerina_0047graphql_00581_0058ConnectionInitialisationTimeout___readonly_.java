/*
 * Describes the read-only record type for a close frame with the fields status, reason and type,
 * built lazily on the first get() call. status is a finite type admitting one integer value,
 * reason is a string, and type comes from the websocket module's CustomCloseFrameType. get()
 * builds these under the global type lock and passes loadAnnotations to TypeInitializer, which
 * sets the initialized flag.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class _ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_ {
    /**
     * Passes 32 and 0 where the other record types here pass 33 or 2081 and 6; these values are
     * given as they stand.
     */
    public static final BRecordType recordType =
            new BRecordType("(ballerina/graphql:1:ConnectionInitialisationTimeout & readonly)",
                    "(ballerina/graphql:1:ConnectionInitialisationTimeout & readonly)", GraphqlModule.module, 32, true,
                    0);

    private _ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * A call from the thread already building this type takes the re-entrant branch, so a field
     * type that leads back here gets the unfinished record instead of a second build.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Marked before addFields runs, because addFields calls
                // CustomCloseFrameType.get(), and a path back into this get() must see the build
                // as in progress.
                initializing = true;
                Map<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static void addFields(Map<String, Field> fields) {
        // The set holds the single long 4_408, so the finite type built from it admits only that
        // value for status.
        Set<Object> finiteValues8 = new LinkedHashSet<>();
        finiteValues8.add(4_408L);
        fields.put("status", new BField(
                new BFiniteType("", "", finiteValues8, 6), "status", 274877906977L));
        // reason accepts any string; only status is narrowed to one value.
        fields.put("reason",
                new BField(PredefinedTypes.TYPE_STRING, "reason", 274877906977L));
        // CustomCloseFrameType.get() runs while this thread holds the global lock; if it leads
        // back to this class, the re-entrant branch returns the partly built record.
        fields.put("type",
                new BField(CustomCloseFrameType.get(), "type", 274877906977L));
    }
}
