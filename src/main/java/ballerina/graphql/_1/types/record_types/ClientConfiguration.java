/*
 * Builds the runtime record type ClientConfiguration on the first get() call, with sixteen fields
 * (http1Settings, timeout, forwarded, followRedirects, poolConfig, cache, compression, auth,
 * circuitBreaker, retryConfig, cookieConfig, responseLimits, secureSocket, proxy, validation,
 * subscription) and a default for every one of them. Most field types come from get() calls on
 * union or type-reference classes, so building this record can start the initialization of many
 * other types while the global lock is held. The other records here use .v values as defaults, but
 * every default here is a static function object. Annotations are applied last through the
 * loadAnnotations callback, which marks the type initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Compression;
import ballerina.graphql.constants.union_types.FollowRedirectsOrNullUnion;
import ballerina.graphql.constants.union_types.PoolConfigurationOrNullUnion;
import ballerina.graphql.constants.union_types.AuthConfigUnion;
import ballerina.graphql.constants.union_types.CircuitBreakerConfigOrNullUnion;
import ballerina.graphql.constants.union_types.RetryConfigOrNullUnion;
import ballerina.graphql.constants.union_types.CookieConfigOrNull;
import ballerina.graphql.constants.union_types.ClientSecureSocketOrNull;
import ballerina.graphql.constants.union_types.ProxyConfigOrNull;
import ballerina.graphql.constants.union_types.WebSocketConfigurationOrNull;
import ballerina.graphql._1.identifiers.global_vars.AuthFunction;
import ballerina.graphql._1.identifiers.global_vars.CacheFunction;
import ballerina.graphql._1.identifiers.global_vars.CircuitBreakerFunction;
import ballerina.graphql._1.identifiers.global_vars.CompressionFunction;
import ballerina.graphql._1.identifiers.global_vars.CookieConfigFunction;
import ballerina.graphql._1.identifiers.global_vars.FollowRedirectsFunction;
import ballerina.graphql._1.identifiers.global_vars.ForwardedFunction;
import ballerina.graphql._1.identifiers.global_vars.Http1SettingsFunction;
import ballerina.graphql._1.identifiers.global_vars.PoolConfigFunction;
import ballerina.graphql._1.identifiers.global_vars.ProxyFunction;
import ballerina.graphql._1.identifiers.global_vars.ResponseLimitsFunction;
import ballerina.graphql._1.identifiers.global_vars.RetryConfigFunction;
import ballerina.graphql._1.identifiers.global_vars.SecureSocketFunction;
import ballerina.graphql._1.identifiers.global_vars.SubscriptionFunction;
import ballerina.graphql._1.identifiers.global_vars.TimeoutFunction;
import ballerina.graphql._1.identifiers.global_vars.ValidationFunction;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ClientConfiguration {

    private ClientConfiguration() {
    }

    private volatile static boolean initialized = false;
    private volatile static boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type);
        // Only this callback sets initialized, so get() keeps entering the locked path until
        // annotations have been processed.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if(!initialized) {
            // a thread already initializing this type gets it back unfinished instead of re-entering
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        // The build is flagged as in progress before any field type is resolved,
                        // because sixteen get() calls follow and any of them could lead back to
                        // this type on this thread.
                        initializing = true;
                        BRecordType type =ClientConfiguration.type;
                        LinkedHashMap fields = new LinkedHashMap<>();
                        ClientConfiguration.addFields(fields);
                        type.setFields(fields);
                        LinkedHashMap defaultValues = new LinkedHashMap<>();
                        ClientConfiguration.addDefaultValues(defaultValues);
                        type.setDefaultValues(defaultValues);
                        // No rest field type is set, so values of this record can hold only the
                        // sixteen declared fields.
                        type.restFieldType = null;
                        TypeInitializer.loadTypeAnnotations(ClientConfiguration::loadAnnotations);
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // The names are fully qualified because a simple ClientHttp1Settings or CacheConfig here
        // would resolve to the record classes in this same package, not to the type_ref_types
        // classes.
        fields.put("http1Settings",new BField(ballerina.graphql._1.constants.type_ref_types.ClientHttp1Settings.get(),"http1Settings",274877906945L));
        fields.put("timeout",new BField(PredefinedTypes.TYPE_DECIMAL,"timeout",274877906945L));
        fields.put("forwarded",new BField(PredefinedTypes.TYPE_STRING,"forwarded",274877906945L));
        fields.put("followRedirects",new BField(FollowRedirectsOrNullUnion.get(),"followRedirects",274877906945L));
        fields.put("poolConfig",new BField(PoolConfigurationOrNullUnion.get(),"poolConfig",274877906945L));
        fields.put("cache",new BField(ballerina.graphql._1.constants.type_ref_types.CacheConfig.get(),"cache",274877906945L));
        fields.put("compression",new BField(Compression.get(),"compression",274877906945L));
        fields.put("auth",new BField(AuthConfigUnion.get(),"auth",274877906945L));
        fields.put("circuitBreaker",new BField(CircuitBreakerConfigOrNullUnion.get(),"circuitBreaker",274877906945L));
        fields.put("retryConfig",new BField(RetryConfigOrNullUnion.get(),"retryConfig",274877906945L));
        fields.put("cookieConfig",new BField(CookieConfigOrNull.get(),"cookieConfig",274877906945L));
        fields.put("responseLimits",new BField(ballerina.graphql._1.constants.type_ref_types.ResponseLimitConfigs.get(),"responseLimits",274877906945L));
        fields.put("secureSocket",new BField(ClientSecureSocketOrNull.get(),"secureSocket",274877906945L));
        fields.put("proxy",new BField(ProxyConfigOrNull.get(),"proxy",274877906945L));
        fields.put("validation",new BField(PredefinedTypes.TYPE_BOOLEAN,"validation",274877906945L));
        fields.put("subscription",new BField(WebSocketConfigurationOrNull.get(),"subscription",274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Each value is a static function object, and these sixteen keys match the sixteen fields
        // from addFields exactly, in a different order.
        defaultValues.put("responseLimits", ResponseLimitsFunction.responseLimitsFunction);
        defaultValues.put("cookieConfig", CookieConfigFunction.cookieConfigFunction);
        defaultValues.put("cache", CacheFunction.cacheFunction);
        defaultValues.put("retryConfig", RetryConfigFunction.retryConfigFunction);
        defaultValues.put("auth", AuthFunction.authFunction);
        defaultValues.put("subscription", SubscriptionFunction.subscriptionFunction);
        defaultValues.put("poolConfig", PoolConfigFunction.poolConfigFunction);
        defaultValues.put("forwarded", ForwardedFunction.forwardedFunction);
        defaultValues.put("timeout", TimeoutFunction.timeoutFunction);
        defaultValues.put("proxy", ProxyFunction.proxyFunction);
        defaultValues.put("followRedirects", FollowRedirectsFunction.followRedirectsFunction);
        defaultValues.put("secureSocket", SecureSocketFunction.secureSocketFunction);
        defaultValues.put("circuitBreaker", CircuitBreakerFunction.circuitBreakerFunction);
        defaultValues.put("compression", CompressionFunction.compressionFunction);
        defaultValues.put("validation", ValidationFunction.validationFunction);
        defaultValues.put("http1Settings", Http1SettingsFunction.http1SettingsFunction);
    }

    /**
     * The last constructor argument is 0 here, while the other records in this package pass 6; the
     * rest of the call has the same form as theirs.
     */
    public static final BRecordType type = new BRecordType("ClientConfiguration","ClientConfiguration",GraphqlModule.module,1L,true,0);
}
