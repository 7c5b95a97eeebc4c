// Stand-in for the http module: the settings of a client (the fields graphql copies its own client settings into).
package ballerina.http._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

/**
 * Describes the closed record type for a client's settings, built by get() under the global type
 * lock from fourteen fields. Most fields use other record or type-reference types, whose own get()
 * runs first, and several take the type-or-nil union that orNil() builds.
 */
public class ClientConfiguration {

    public static final BRecordType recordType = new BRecordType("ClientConfiguration", "ClientConfiguration", ballerina.http._2.$_init.$currentModule, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ClientConfiguration() {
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
                fields.put("http1Settings", new BField(ballerina.http._2.types.record_types.ClientHttp1Settings.get(), "http1Settings", 274877906945L));
                fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L));
                fields.put("forwarded", new BField(PredefinedTypes.TYPE_STRING, "forwarded", 274877906945L));
                fields.put("followRedirects", new BField(orNil(ballerina.http._2.types.record_types.FollowRedirects.get()), "followRedirects", 274877906945L));
                fields.put("poolConfig", new BField(orNil(ballerina.http._2.types.record_types.PoolConfiguration.get()), "poolConfig", 274877906945L));
                fields.put("cache", new BField(ballerina.http._2.types.record_types.CacheConfig.get(), "cache", 274877906945L));
                fields.put("compression", new BField(ballerina.http._2.constants.type_ref_types.Compression.get(), "compression", 274877906945L));
                fields.put("auth", new BField(orNil(ballerina.http._2.constants.type_ref_types.ClientAuthConfig.get()), "auth", 274877906945L));
                fields.put("circuitBreaker", new BField(orNil(ballerina.http._2.types.record_types.CircuitBreakerConfig.get()), "circuitBreaker", 274877906945L));
                fields.put("retryConfig", new BField(orNil(ballerina.http._2.types.record_types.RetryConfig.get()), "retryConfig", 274877906945L));
                fields.put("cookieConfig", new BField(orNil(ballerina.http._2.types.record_types.CookieConfig.get()), "cookieConfig", 274877906945L));
                fields.put("responseLimits", new BField(ballerina.http._2.types.record_types.ResponseLimitConfigs.get(), "responseLimits", 274877906945L));
                fields.put("secureSocket", new BField(orNil(ballerina.http._2.types.record_types.ClientSecureSocket.get()), "secureSocket", 274877906945L));
                fields.put("proxy", new BField(orNil(ballerina.http._2.constants.type_ref_types.ProxyConfig.get()), "proxy", 274877906945L));
                // Unlike the http module's record, this stub has no httpVersion or http2Settings
                // field and sets no default value for any field.
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ClientConfiguration::loadAnnotations);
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
