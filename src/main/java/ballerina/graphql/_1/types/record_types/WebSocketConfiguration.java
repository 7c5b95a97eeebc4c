/*
 * Builds the WebSocketConfiguration record type: service URL, connection-init payload and timeout,
 * reconnect, ping message handler, keep-alive, and a nested websocketConfig typed by the type_ref
 * form of WebSocketClientConfiguration. get() fills all seven fields, plus a default for each,
 * once under TypeInitializer's global lock, then hands annotation processing to loadAnnotations,
 * which marks the type initialized. Field types are obtained through other get() calls, so setting
 * up this type can trigger set-up of the nested configuration types under the same lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.PingMessageHandlerOrNullType;
import ballerina.graphql.constants.union_types.ReconnectConfigOrNull;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.WebSocketConfigurationConnectionInitPayload;
import ballerina.graphql._1.identifiers.global_vars.WebSocketConfigurationConnectionInitTimeout;
import ballerina.graphql._1.identifiers.global_vars.WebSocketConfigurationKeepAlive;
import ballerina.graphql._1.identifiers.global_vars.WebSocketConfigurationPingMessageHandler;
import ballerina.graphql._1.identifiers.global_vars.WebSocketConfigurationReconnect;
import ballerina.graphql._1.identifiers.global_vars.WebSocketConfigurationServiceUrl;
import ballerina.graphql._1.identifiers.global_vars.WebSocketConfigurationWebsocketConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class WebSocketConfiguration {
    private WebSocketConfiguration() {
    }

    public static final BRecordType type;

    static {
        // Created once when the class loads. get() later fills this same object, so references
        // taken early see the fields once set-up finishes.
        type = new BRecordType("WebSocketConfiguration", "WebSocketConfiguration",
                               GraphqlModule.module, 1L, true, 0);
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Fast path without the lock, taken only after loadAnnotations has run.
        if (initialized) {
            return type;
        }
        // A nested call on the thread doing the set-up returns the partly built object instead of
        // repeating the set-up.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock. A thread that waited here skips the set-up only if
            // loadAnnotations has already run.
            if (!initialized) {
                initializing = true;
                // Fields and default values are filled in once, under the global type lock
                type.setFields(new LinkedHashMap<>() {
                    {
                        // serviceUrl, connectionInitPayload, reconnect and pingMessageHandler take
                        // union types from ballerina.graphql.constants.union_types, and each of
                        // them has a default below.
                        put("serviceUrl",
                            new BField(StringOrNullUnionType.get(), "serviceUrl", 274877906945L));
                        put("connectionInitPayload",
                            new BField(JsonOrNullUnion.get(), "connectionInitPayload", 274877906945L));
                        put("connectionInitTimeout",
                            new BField(PredefinedTypes.TYPE_DECIMAL, "connectionInitTimeout", 274877906945L));
                        put("reconnect",
                            new BField(ReconnectConfigOrNull.get(), "reconnect", 274877906945L));
                        put("pingMessageHandler", new BField(PingMessageHandlerOrNullType.get(), "pingMessageHandler",
                                                             274877906945L));
                        // KeepAliveConfig and WebSocketClientConfiguration are written fully
                        // qualified. For WebSocketClientConfiguration this is needed, because the
                        // simple name means the record class in this same package.
                        put("keepAlive",
                            new BField(ballerina.graphql._1.constants.type_ref_types.KeepAliveConfig.get(),
                                       "keepAlive", 274877906945L));
                        put("websocketConfig",
                            new BField(ballerina.graphql._1.constants.type_ref_types.WebSocketClientConfiguration.get(),
                                       "websocketConfig", 274877906945L));
                    }
                });

                // Every field above has an entry here, and all seven fields share one flag value.
                // So, unlike WebSocketClientConfiguration, no field is left without a default.
                type.setDefaultValues(new LinkedHashMap<>() {
                    {
                        put("connectionInitPayload",
                            WebSocketConfigurationConnectionInitPayload.connectionInitPayloadValue);
                        put("keepAlive", WebSocketConfigurationKeepAlive.keepAliveValue);
                        put("reconnect", WebSocketConfigurationReconnect.reconnectValue);
                        put("websocketConfig", WebSocketConfigurationWebsocketConfig.websocketConfigValue);
                        put("connectionInitTimeout",
                            WebSocketConfigurationConnectionInitTimeout.connectionInitTimeoutValue);
                        put("serviceUrl", WebSocketConfigurationServiceUrl.serviceUrlValue);
                        put("pingMessageHandler",
                            WebSocketConfigurationPingMessageHandler.pingMessageHandlerValue);
                    }
                });
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(WebSocketConfiguration::loadAnnotations);

            }
        } finally {
            // Released whether the set-up finished or a field type's get() threw, so other types
            // can still take the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
