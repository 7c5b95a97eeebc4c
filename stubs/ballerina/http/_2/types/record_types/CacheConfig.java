// Stand-in for the http module: the response cache of a client.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Describes the closed record type for a client's response cache. get() fills in its five fields
 * and their defaults, read from module globals, under the runtime's global type lock, and
 * loadAnnotations() then marks it complete.
 */
public class CacheConfig {

    public static final BRecordType recordType = new BRecordType("CacheConfig", "CacheConfig", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private CacheConfig() {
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
                fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
                fields.put("isShared", new BField(PredefinedTypes.TYPE_BOOLEAN, "isShared", 274877906945L));
                fields.put("capacity", new BField(PredefinedTypes.TYPE_INT, "capacity", 274877906945L));
                fields.put("evictionFactor", new BField(PredefinedTypes.TYPE_FLOAT, "evictionFactor", 274877906945L));
                fields.put("policy", new BField(ballerina.http._2.constants.type_ref_types.CachingPolicy.get(), "policy", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("enabled", ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$enabled.v);
                defaultValues.put("isShared", ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$isShared.v);
                defaultValues.put("capacity", ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$capacity.v);
                defaultValues.put("evictionFactor", ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$evictionFactor.v);
                defaultValues.put("policy", ballerina.http._2.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$policy.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(CacheConfig::loadAnnotations);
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
}
