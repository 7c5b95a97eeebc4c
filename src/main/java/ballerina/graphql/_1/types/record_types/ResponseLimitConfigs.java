/*
 * Describes the runtime record type for ResponseLimitConfigs: three int limits on status-line
 * length, header size and entity-body size, each with a default entry. get() builds the shared
 * recordType once under the global type-initialization lock, setting fields, then defaults, then a
 * null rest-field type. It registers loadAnnotations, which applies annotation data and sets
 * initialized so that later calls return without locking.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.ResponseLimitConfigsMaxEntityBodySize;
import ballerina.graphql._1.identifiers.global_vars.ResponseLimitConfigsMaxHeaderSize;
import ballerina.graphql._1.identifiers.global_vars.ResponseLimitConfigsMaxStatusLineLength;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ResponseLimitConfigs {

    /**
     * initializing stays true from the start of a build until loadAnnotations runs. During that
     * window, a nested get() on the same thread receives the partly built type.
     */
    private static volatile boolean initialized, initializing;
    public static final BRecordType recordType = new BRecordType("ResponseLimitConfigs",
                "ResponseLimitConfigs", GraphqlModule.module, 1, true, 6);

    private ResponseLimitConfigs() { }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        ResponseLimitConfigs.initialized = true;
        ResponseLimitConfigs.initializing = false;
    }

    public static BRecordType get() {
        if (ResponseLimitConfigs.initialized) {
            return ResponseLimitConfigs.recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (ResponseLimitConfigs.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ResponseLimitConfigs.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guards against a second build when another thread completed initialization while
            // this one waited on the lock.
            if (!ResponseLimitConfigs.initialized) {
                ResponseLimitConfigs.initializing = true;
                BRecordType type = ResponseLimitConfigs.recordType;
                LinkedHashMap<String, Field> fields =new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues =new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // Cleared after fields and defaults are set, leaving no rest-field type beyond the
                // three declared fields.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ResponseLimitConfigs::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ResponseLimitConfigs.recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The three int fields share one flag constant, passed through unchanged.
        Field m1 = new BField(PredefinedTypes.TYPE_INT, "maxStatusLineLength", 274877906945L);
        fields.put("maxStatusLineLength", m1);
        Field m2 = new BField(PredefinedTypes.TYPE_INT, "maxHeaderSize", 274877906945L);
        fields.put("maxHeaderSize", m2);
        Field m3 = new BField(PredefinedTypes.TYPE_INT, "maxEntityBodySize", 274877906945L);
        fields.put("maxEntityBodySize", m3);
    }
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Each of the three field names gets one functionValue entry from its global-variable
        // holder. Insertion order here does not follow the field order.
        defaultValues.put("maxEntityBodySize", ResponseLimitConfigsMaxEntityBodySize.functionValue);
        defaultValues.put("maxStatusLineLength", ResponseLimitConfigsMaxStatusLineLength.functionValue);
        defaultValues.put("maxHeaderSize", ResponseLimitConfigsMaxHeaderSize.functionValue);
    }
}
