/*
 * Builds the WebSocketClientConfiguration record type. Its twelve fields cover custom headers,
 * read, write and handshake timeouts, secure socket, frame size, compression, cookies, auth,
 * ping-pong handling, retries and validation. get() fills them once under TypeInitializer's global
 * lock. Several field types come from the websocket module and from union constants, so their own
 * get() calls run while this lock is held. Nine fields get default values; cookies, auth and
 * pingPongHandler do not. The type counts as initialized only after loadAnnotations has run.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.array_types.t61;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ClientSecureSocketOrNullType;
import ballerina.graphql.constants.union_types.WebSocketRetryConfigOrNullType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders;
import ballerina.graphql._1.identifiers.global_vars.WebSocketClientConfigurationHandShakeTimeout;
import ballerina.graphql._1.identifiers.global_vars.WebSocketClientConfigurationMaxFrameSize;
import ballerina.graphql._1.identifiers.global_vars.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout;
import ballerina.graphql._1.identifiers.global_vars.WebSocketClientConfigurationRetryConfig;
import ballerina.graphql._1.identifiers.global_vars.WebSocketClientConfigurationSecureSocket;
import ballerina.graphql._1.identifiers.global_vars.WebSocketClientConfigurationValidation;
import ballerina.graphql._1.identifiers.global_vars.WebSocketClientConfigurationWebSocketCompressionEnabled;
import ballerina.graphql._1.identifiers.global_vars.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout;
import ballerina.websocket._2.constants.type_ref_types.ClientAuthConfig;
import ballerina.websocket._2.constants.type_ref_types.PingPongService;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class WebSocketClientConfiguration {
    private WebSocketClientConfiguration() {
    }

    public static final BRecordType type;

    static {
        type = new BRecordType("WebSocketClientConfiguration", "WebSocketClientConfiguration",
                               GraphqlModule.module, 1L, true, 0);
    }

    /**
     * Read without the lock on the fast path. Because it is volatile, a true value written by
     * loadAnnotations is seen by other threads at once.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return type;
        }
        // isHeldByCurrentThread separates the thread doing the set-up, which may come back here
        // through a field type's get(), from other threads, which must wait on the lock below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Fields and default values are filled in once, under the global type lock
                type.setFields(new LinkedHashMap<>() {
                    {
                        // customHeaders is a map whose values are constrained to string.
                        put("customHeaders", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false),
                                                        "customHeaders", 274877906945L));
                        put("readTimeout",
                            new BField(PredefinedTypes.TYPE_DECIMAL, "readTimeout", 274877906945L));
                        put("writeTimeout",
                            new BField(PredefinedTypes.TYPE_DECIMAL, "writeTimeout", 274877906945L));
                        put("secureSocket",
                            new BField(ClientSecureSocketOrNullType.get(), "secureSocket", 274877906945L));
                        put("maxFrameSize",
                            new BField(PredefinedTypes.TYPE_INT, "maxFrameSize", 274877906945L));
                        put("webSocketCompressionEnabled",
                            new BField(PredefinedTypes.TYPE_BOOLEAN, "webSocketCompressionEnabled",
                                       274877906945L));
                        put("handShakeTimeout",
                            new BField(PredefinedTypes.TYPE_DECIMAL, "handShakeTimeout", 274877906945L));
                        // cookies, auth and pingPongHandler carry a flag value different from the
                        // other nine fields, and they are the three fields with no default below.
                        put("cookies", new BField(t61.t, "cookies", 274877911041L));
                        // auth and pingPongHandler take their types from the websocket module's
                        // type_ref constants, so that module's types are resolved while this
                        // type's set-up holds the lock.
                        put("auth", new BField(ClientAuthConfig.get(), "auth", 274877911041L));
                        put("pingPongHandler",
                            new BField(PingPongService.get(), "pingPongHandler", 274877911041L));
                        put("retryConfig",
                            new BField(WebSocketRetryConfigOrNullType.get(), "retryConfig", 274877906945L));
                        put("validation",
                            new BField(PredefinedTypes.TYPE_BOOLEAN, "validation", 274877906945L));
                    }
                });

                // Entries are keyed by field name and listed in a different order from the fields.
                // Fields missing from this map have no default.
                type.setDefaultValues(new LinkedHashMap<>() {
                    {
                        put("webSocketCompressionEnabled",
                            WebSocketClientConfigurationWebSocketCompressionEnabled.webSocketCompressionEnabledValue);
                        put("handShakeTimeout",
                            WebSocketClientConfigurationHandShakeTimeout.handShakeTimeoutValue);
                        put("retryConfig", WebSocketClientConfigurationRetryConfig.retryConfigValue);
                        put("secureSocket", WebSocketClientConfigurationSecureSocket.secureSocketValue);
                        // readTimeout, writeTimeout and customHeaders take their defaults from the
                        // v field of $-prefixed holder classes, while the other defaults use named
                        // value fields.
                        put("readTimeout", $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout.v);
                        put("writeTimeout", $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout.v);
                        put("maxFrameSize", WebSocketClientConfigurationMaxFrameSize.maxFrameSizeValue);
                        put("validation", WebSocketClientConfigurationValidation.validationValue);
                        put("customHeaders", $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders.v);
                    }
                });
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(WebSocketClientConfiguration::loadAnnotations);

            }
        } finally {
            // Unlocking in finally keeps the global lock balanced even if a field type's get()
            // throws partway through the set-up.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
