// Stand-in for the cache module: the settings of a cache: how many entries it holds, what share to drop when full,
// and how long entries live.
package ballerina.cache._3.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class CacheConfig {

    public static final BRecordType recordType = new BRecordType("CacheConfig", "CacheConfig", ballerina.cache._3.$_init.$currentModule, 1L, true, 6);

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
                fields.put("capacity", new BField(PredefinedTypes.TYPE_INT, "capacity", 274877906945L));
                fields.put("evictionFactor", new BField(PredefinedTypes.TYPE_FLOAT, "evictionFactor", 274877906945L));
                fields.put("evictionPolicy", new BField(ballerina.cache._3.constants.type_ref_types.EvictionPolicy.get(), "evictionPolicy", 274877906945L));
                fields.put("defaultMaxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultMaxAge", 274877906945L));
                fields.put("cleanupInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "cleanupInterval", 274877911041L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("capacity", ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$capacity.v);
                defaultValues.put("evictionFactor", ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$evictionFactor.v);
                defaultValues.put("evictionPolicy", ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$evictionPolicy.v);
                defaultValues.put("defaultMaxAge", ballerina.cache._3.identifiers.global_vars.$CacheConfig_$r$CacheConfig$r$defaultMaxAge.v);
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
