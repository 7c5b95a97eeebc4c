package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.ListenerHttp1SettingsKeepAlive;
import ballerina.graphql._1.identifiers.global_vars.ListenerHttp1SettingsMaxPipelinedRequests;
import ballerina.http._2.constants.type_ref_types.KeepAlive;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The record ListenerHttp1Settings: the HTTP/1.x keep-alive mode of the listener and the maximum
 * number of pipelined requests, both with defaults.
 */
public class ListenerHttp1Settings {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("ListenerHttp1Settings", "ListenerHttp1Settings", GraphqlModule.module, 1L, true, 6);

    private ListenerHttp1Settings() {
    }

    /**
     * Runs as the last setup step; initialized turns true only here, after annotations are loaded.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Builds the two fields and their defaults once under the global lock. After loadAnnotations
     * has run, calls return without locking.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock: another thread may have finished setup while this one
            // waited.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                // Set after setFields, so both defaults refer to fields the record already has.
                recordType.setDefaultValues(defaultValues);
                // Closed record: no rest field.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ListenerHttp1Settings::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // KeepAlive.get() runs that type's own setup while this thread already holds the global
        // lock, so the keepAlive type may be built here too.
        fields.put("keepAlive", new BField(KeepAlive.get(), "keepAlive", 274877906945L));
        fields.put("maxPipelinedRequests", new BField(PredefinedTypes.TYPE_INT, "maxPipelinedRequests", 274877906945L));
    }

    /**
     * Each defaulted field gets the function value that computes its default; the holders live in
     * _1.identifiers.global_vars.
     */
    private static void addDefaultValues(LinkedHashMap<String, Object> defaultValues) {
        // Keys must match the field names in addFields. These are the only two fields, so every
        // field has a default.
        defaultValues.put("keepAlive", ListenerHttp1SettingsKeepAlive.functionValue);
        defaultValues.put("maxPipelinedRequests", ListenerHttp1SettingsMaxPipelinedRequests.functionValue);
    }
}
