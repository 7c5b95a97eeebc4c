// Stand-in for the http module: how a client retries failed requests.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class RetryConfig {

    public static final BRecordType recordType = new BRecordType("RetryConfig", "RetryConfig", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private RetryConfig() {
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
                fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 274877906945L));
                fields.put("interval", new BField(PredefinedTypes.TYPE_DECIMAL, "interval", 274877906945L));
                fields.put("backOffFactor", new BField(PredefinedTypes.TYPE_FLOAT, "backOffFactor", 274877906945L));
                fields.put("maxWaitInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "maxWaitInterval", 274877906945L));
                fields.put("statusCodes", new BField(arrayOf(PredefinedTypes.TYPE_INT), "statusCodes", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("count", ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$count.v);
                defaultValues.put("interval", ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$interval.v);
                defaultValues.put("backOffFactor", ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$backOffFactor.v);
                defaultValues.put("maxWaitInterval", ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$maxWaitInterval.v);
                defaultValues.put("statusCodes", ballerina.http._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$statusCodes.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(RetryConfig::loadAnnotations);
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
