// Stand-in for the http module: the connection pool of a client.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class PoolConfiguration {

    public static final BRecordType recordType = new BRecordType("PoolConfiguration", "PoolConfiguration", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private PoolConfiguration() {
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
                fields.put("maxActiveConnections", new BField(PredefinedTypes.TYPE_INT, "maxActiveConnections", 274877906945L));
                fields.put("maxIdleConnections", new BField(PredefinedTypes.TYPE_INT, "maxIdleConnections", 274877906945L));
                fields.put("waitTime", new BField(PredefinedTypes.TYPE_DECIMAL, "waitTime", 274877906945L));
                fields.put("maxActiveStreamsPerConnection", new BField(PredefinedTypes.TYPE_INT, "maxActiveStreamsPerConnection", 274877906945L));
                fields.put("minEvictableIdleTime", new BField(PredefinedTypes.TYPE_DECIMAL, "minEvictableIdleTime", 274877906945L));
                fields.put("timeBetweenEvictionRuns", new BField(PredefinedTypes.TYPE_DECIMAL, "timeBetweenEvictionRuns", 274877906945L));
                fields.put("minIdleTimeInStaleState", new BField(PredefinedTypes.TYPE_DECIMAL, "minIdleTimeInStaleState", 274877906945L));
                fields.put("timeBetweenStaleEviction", new BField(PredefinedTypes.TYPE_DECIMAL, "timeBetweenStaleEviction", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("maxActiveConnections", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$maxActiveConnections.v);
                defaultValues.put("maxIdleConnections", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$maxIdleConnections.v);
                defaultValues.put("waitTime", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$waitTime.v);
                defaultValues.put("maxActiveStreamsPerConnection", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$maxActiveStreamsPerConnection.v);
                defaultValues.put("minEvictableIdleTime", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$minEvictableIdleTime.v);
                defaultValues.put("timeBetweenEvictionRuns", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenEvictionRuns.v);
                defaultValues.put("minIdleTimeInStaleState", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$minIdleTimeInStaleState.v);
                defaultValues.put("timeBetweenStaleEviction", ballerina.http._2.identifiers.global_vars.$PoolConfiguration_$r$PoolConfiguration$r$timeBetweenStaleEviction.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PoolConfiguration::loadAnnotations);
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
