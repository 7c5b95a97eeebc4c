/*
 * Defines a one-field runtime record type whose boolean global field defaults to a value held in a
 * global variable class. The shared BRecordType instance is created at class load with no fields.
 * get() populates it under TypeInitializer's global lock. loadAnnotations is passed to
 * TypeInitializer last; it applies the annotation data and marks the type ready.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class GraphqlInterceptorConfig {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Shared and final, but it holds no fields until get() has run, so callers read it through
     * get() rather than directly.
     */
    public static final BRecordType recordType = new BRecordType("GraphqlInterceptorConfig", "GraphqlInterceptorConfig", GraphqlModule.module, 1, true, 6);

    private GraphqlInterceptorConfig() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Same-thread re-entry during the build returns the partly built type. Re-entering the
        // build block instead would repeat addFields and recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock, since a thread that blocked at lock() may find that the
            // build has already finished.
            if (!initialized) {
                initializing = true;
                BRecordType recordType2 = recordType;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType2.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                recordType2.setDefaultValues(defaults);
                recordType2.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(GraphqlInterceptorConfig::loadAnnotations);
            }
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Uses the flag value that these records give to fields with a default. The only default
        // here is the one for global below.
        fields.put("global", new BField(PredefinedTypes.TYPE_BOOLEAN, "global", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        defaults.put("global", $GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global.interceptorConfigGlobal);
    }
}
