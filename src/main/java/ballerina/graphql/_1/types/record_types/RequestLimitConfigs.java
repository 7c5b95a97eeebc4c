package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.RequestLimitConfigsMaxEntityBodySize;
import ballerina.graphql._1.identifiers.global_vars.RequestLimitConfigsMaxHeaderSize;
import ballerina.graphql._1.identifiers.global_vars.RequestLimitConfigsMaxUriLength;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The record RequestLimitConfigs: limits on the size of incoming requests (URI length, header size
 * and entity body size), each an int with a default.
 */
public class RequestLimitConfigs {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("RequestLimitConfigs", "RequestLimitConfigs", GraphqlModule.module, 1L, true, 6);

    private RequestLimitConfigs() {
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
     * Builds the three int fields and their defaults once under the global lock. After
     * loadAnnotations has run, calls return without locking.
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
            // Checked again under the lock, so a thread that waited while another built the type
            // does not replace its field or default maps.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // Defaults are added after setFields, and each key names one of the three fields
                // declared in addFields.
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                // Closed record: no rest field.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(RequestLimitConfigs::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Insertion order fixes the field order: maxUriLength, then maxHeaderSize, then
        // maxEntityBodySize.
        fields.put("maxUriLength", new BField(PredefinedTypes.TYPE_INT, "maxUriLength", 274877906945L));
        fields.put("maxHeaderSize", new BField(PredefinedTypes.TYPE_INT, "maxHeaderSize", 274877906945L));
        fields.put("maxEntityBodySize", new BField(PredefinedTypes.TYPE_INT, "maxEntityBodySize", 274877906945L));
    }

    /**
     * Each defaulted field gets the function value that computes its default; the holders live in
     * _1.identifiers.global_vars.
     */
    private static void addDefaultValues(LinkedHashMap<String, Object> defaultValues) {
        // Every field has an entry here, so a value that omits any of the three limits still gets
        // one.
        defaultValues.put("maxUriLength", RequestLimitConfigsMaxUriLength.functionValue);
        defaultValues.put("maxHeaderSize", RequestLimitConfigsMaxHeaderSize.functionValue);
        defaultValues.put("maxEntityBodySize", RequestLimitConfigsMaxEntityBodySize.functionValue);
    }
}
