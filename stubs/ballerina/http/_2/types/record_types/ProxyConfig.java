// Stand-in for the http module: the proxy the client goes through.
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class ProxyConfig {

    public static final BRecordType recordType = new BRecordType("ProxyConfig", "ProxyConfig", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ProxyConfig() {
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
                fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877906945L));
                fields.put("userName", new BField(PredefinedTypes.TYPE_STRING, "userName", 274877906945L));
                fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("host", ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$host.v);
                defaultValues.put("port", ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$port.v);
                defaultValues.put("userName", ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$userName.v);
                defaultValues.put("password", ballerina.http._2.identifiers.global_vars.$ProxyConfig_$r$ProxyConfig$r$password.v);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ProxyConfig::loadAnnotations);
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
