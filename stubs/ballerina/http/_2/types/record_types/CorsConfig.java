// Stand-in for the http module: the cross-origin settings of a service.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class CorsConfig {

    public static final BRecordType recordType = new BRecordType("CorsConfig", "CorsConfig", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private CorsConfig() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                fields.put("allowHeaders", new BField(arrayOf(PredefinedTypes.TYPE_STRING), "allowHeaders", 274877906945L));
                fields.put("allowMethods", new BField(arrayOf(PredefinedTypes.TYPE_STRING), "allowMethods", 274877906945L));
                fields.put("allowOrigins", new BField(arrayOf(PredefinedTypes.TYPE_STRING), "allowOrigins", 274877906945L));
                fields.put("exposeHeaders", new BField(arrayOf(PredefinedTypes.TYPE_STRING), "exposeHeaders", 274877906945L));
                fields.put("allowCredentials", new BField(PredefinedTypes.TYPE_BOOLEAN, "allowCredentials", 274877906945L));
                fields.put("maxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "maxAge", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("allowHeaders", ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowHeaders.v);
                defaultValues.put("allowMethods", ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowMethods.v);
                defaultValues.put("allowOrigins", ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowOrigins.v);
                defaultValues.put("exposeHeaders", ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$exposeHeaders.v);
                defaultValues.put("allowCredentials", ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$allowCredentials.v);
                defaultValues.put("maxAge", ballerina.http._2.identifiers.global_vars.$CorsConfig_$r$CorsConfig$r$maxAge.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(CorsConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        return new BArrayType(element, -1, false, 6);
    }
}
