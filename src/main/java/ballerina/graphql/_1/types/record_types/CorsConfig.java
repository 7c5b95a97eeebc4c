/*
 * Lazily builds the graphql record type CorsConfig, which has six fields, all with default
 * functions. get() fills the static BRecordType under TypeInitializer's global lock in a fixed
 * order: fields, defaults, a cleared rest-field type, then annotation processing. loadAnnotations
 * is the callback that finally sets initialized. Until initialized is set, callers on other
 * threads wait on the lock. A nested call on the building thread gets the unfinished instance
 * back.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$CorsConfig$r$allowCredentials;
import ballerina.graphql._1.identifiers.global_vars.$r$CorsConfig$r$allowHeaders;
import ballerina.graphql._1.identifiers.global_vars.$r$CorsConfig$r$allowMethods;
import ballerina.graphql._1.identifiers.global_vars.$r$CorsConfig$r$allowOrigins;
import ballerina.graphql._1.identifiers.global_vars.$r$CorsConfig$r$exposeHeaders;
import ballerina.graphql._1.identifiers.global_vars.$r$CorsConfig$r$maxAge;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CorsConfig {
    public static void loadAnnotations() {
        // Processes annotations for the type, then publishes it through the volatile initialized
        // flag.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
    /**
     * Shared instance; get() always returns this object.
     */
    public static final BRecordType type = new BRecordType("CorsConfig", "CorsConfig", GraphqlModule.module, 1, true, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private CorsConfig() {
    }
    public static BRecordType get() {
        // Volatile fast path. Fields and defaults written before initialized became true are
        // visible here.
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is still setting the type up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after locking so waiting threads skip a build that has already finished.
            if (!initialized) {
                initializing = true;
                BRecordType type = CorsConfig.type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                // Defaults are attached only after setFields has installed every field they name.
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                // Annotation processing comes last, once the type's shape and defaults are fixed.
                TypeInitializer.loadTypeAnnotations(CorsConfig::loadAnnotations);
            }
        } finally {
            // Unlocked in finally. After a failure, initialized stays false and a later call
            // rebuilds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Four string-array fields list headers, methods, origins and exposed headers.
     * allowCredentials is a boolean and maxAge is a decimal. All six use the same flag value.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        fields.put("allowHeaders", new BField(StringArray.arrayType, "allowHeaders", 274877906945L));
        fields.put("allowMethods", new BField(StringArray.arrayType, "allowMethods", 274877906945L));
        fields.put("allowOrigins", new BField(StringArray.arrayType, "allowOrigins", 274877906945L));
        fields.put("exposeHeaders", new BField(StringArray.arrayType, "exposeHeaders", 274877906945L));
        fields.put("allowCredentials", new BField(PredefinedTypes.TYPE_BOOLEAN, "allowCredentials", 274877906945L));
        fields.put("maxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "maxAge", 274877906945L));
    }

    /**
     * Each of the six fields gets a default function. The insertion order here differs from
     * addFields, but entries are keyed by field name.
     */
    private static void addDefaultValues(final LinkedHashMap defaultValues) {
        defaultValues.put("allowMethods", $r$CorsConfig$r$allowMethods.functionValue);
        defaultValues.put("exposeHeaders", $r$CorsConfig$r$exposeHeaders.functionValue);
        defaultValues.put("allowHeaders", $r$CorsConfig$r$allowHeaders.functionValue);
        defaultValues.put("maxAge", $r$CorsConfig$r$maxAge.functionValue);
        defaultValues.put("allowCredentials", $r$CorsConfig$r$allowCredentials.functionValue);
        defaultValues.put("allowOrigins", $r$CorsConfig$r$allowOrigins.functionValue);
    }
}
