// Stand-in for the http module: the settings of a listener.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

public class ListenerConfiguration {

    public static final BRecordType recordType = new BRecordType("ListenerConfiguration", "ListenerConfiguration", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ListenerConfiguration() {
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
                fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906945L));
                fields.put("http1Settings", new BField(ballerina.http._2.types.record_types.ListenerHttp1Settings.get(), "http1Settings", 274877906945L));
                fields.put("secureSocket", new BField(orNil(ballerina.http._2.types.record_types.ListenerSecureSocket.get()), "secureSocket", 274877906945L));
                fields.put("httpVersion", new BField(ballerina.http._2.constants.type_ref_types.HttpVersion.get(), "httpVersion", 274877906945L));
                fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L));
                fields.put("server", new BField(orNil(PredefinedTypes.TYPE_STRING), "server", 274877906945L));
                fields.put("requestLimits", new BField(ballerina.http._2.types.record_types.RequestLimitConfigs.get(), "requestLimits", 274877906945L));
                fields.put("gracefulStopTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "gracefulStopTimeout", 274877906945L));
                fields.put("socketConfig", new BField(ballerina.http._2.types.record_types.ServerSocketConfig.get(), "socketConfig", 274877906945L));
                fields.put("http2InitialWindowSize", new BField(PredefinedTypes.TYPE_INT, "http2InitialWindowSize", 274877906945L));
                fields.put("minIdleTimeInStaleState", new BField(PredefinedTypes.TYPE_DECIMAL, "minIdleTimeInStaleState", 274877906945L));
                fields.put("timeBetweenStaleEviction", new BField(PredefinedTypes.TYPE_DECIMAL, "timeBetweenStaleEviction", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("host", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$host.v);
                defaultValues.put("http1Settings", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$http1Settings.v);
                defaultValues.put("secureSocket", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$secureSocket.v);
                defaultValues.put("httpVersion", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$httpVersion.v);
                defaultValues.put("timeout", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$timeout.v);
                defaultValues.put("server", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$server.v);
                defaultValues.put("requestLimits", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$requestLimits.v);
                defaultValues.put("gracefulStopTimeout", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$gracefulStopTimeout.v);
                defaultValues.put("socketConfig", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$socketConfig.v);
                defaultValues.put("http2InitialWindowSize", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$http2InitialWindowSize.v);
                defaultValues.put("minIdleTimeInStaleState", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$minIdleTimeInStaleState.v);
                defaultValues.put("timeBetweenStaleEviction", ballerina.http._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$timeBetweenStaleEviction.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ListenerConfiguration::loadAnnotations);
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

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.http._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }
}
