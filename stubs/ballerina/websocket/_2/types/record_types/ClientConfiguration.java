// Stand-in for the websocket module: the settings of a WebSocket client.
package ballerina.websocket._2.types.record_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;

public class ClientConfiguration {

    public static final BRecordType recordType = new BRecordType("ClientConfiguration", "ClientConfiguration", ballerina.websocket._2.$_init.$currentModule, 1L, true, 6);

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
                fields.put("subProtocols", new BField(arrayOf(PredefinedTypes.TYPE_STRING), "subProtocols", 274877906945L));
                fields.put("customHeaders", new BField(mapOf(PredefinedTypes.TYPE_STRING), "customHeaders", 274877906945L));
                fields.put("readTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "readTimeout", 274877906945L));
                fields.put("writeTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "writeTimeout", 274877906945L));
                fields.put("secureSocket", new BField(orNil(ballerina.websocket._2.constants.type_ref_types.ClientSecureSocket.get()), "secureSocket", 274877906945L));
                fields.put("maxFrameSize", new BField(PredefinedTypes.TYPE_INT, "maxFrameSize", 274877906945L));
                fields.put("webSocketCompressionEnabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "webSocketCompressionEnabled", 274877906945L));
                fields.put("handShakeTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "handShakeTimeout", 274877906945L));
                fields.put("cookies", new BField(arrayOf(ballerina.http._2.types.object_types.Cookie.get()), "cookies", 274877911041L));
                fields.put("auth", new BField(ballerina.websocket._2.constants.type_ref_types.ClientAuthConfig.get(), "auth", 274877911041L));
                fields.put("pingPongHandler", new BField(ballerina.websocket._2.constants.type_ref_types.PingPongService.get(), "pingPongHandler", 274877911041L));
                fields.put("retryConfig", new BField(orNil(ballerina.websocket._2.constants.type_ref_types.WebSocketRetryConfig.get()), "retryConfig", 274877906945L));
                fields.put("validation", new BField(PredefinedTypes.TYPE_BOOLEAN, "validation", 274877906945L));
                recordType.setFields(fields);
                LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                defaultValues.put("subProtocols", new FPValue(ClientConfiguration::$default$subProtocols, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, arrayOf(PredefinedTypes.TYPE_STRING), 32L, "$default$subProtocols"), "$default$subProtocols", true));
                defaultValues.put("customHeaders", new FPValue(ClientConfiguration::$default$customHeaders, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, mapOf(PredefinedTypes.TYPE_STRING), 32L, "$default$customHeaders"), "$default$customHeaders", true));
                defaultValues.put("readTimeout", new FPValue(ClientConfiguration::$default$readTimeout, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$default$readTimeout"), "$default$readTimeout", true));
                defaultValues.put("writeTimeout", new FPValue(ClientConfiguration::$default$writeTimeout, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$default$writeTimeout"), "$default$writeTimeout", true));
                defaultValues.put("secureSocket", new FPValue(ClientConfiguration::$default$secureSocket, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, "$default$secureSocket"), "$default$secureSocket", true));
                defaultValues.put("maxFrameSize", new FPValue(ClientConfiguration::$default$maxFrameSize, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$default$maxFrameSize"), "$default$maxFrameSize", true));
                defaultValues.put("webSocketCompressionEnabled", new FPValue(ClientConfiguration::$default$webSocketCompressionEnabled, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$default$webSocketCompressionEnabled"), "$default$webSocketCompressionEnabled", true));
                defaultValues.put("handShakeTimeout", new FPValue(ClientConfiguration::$default$handShakeTimeout, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$default$handShakeTimeout"), "$default$handShakeTimeout", true));
                defaultValues.put("retryConfig", new FPValue(ClientConfiguration::$default$retryConfig, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, "$default$retryConfig"), "$default$retryConfig", true));
                defaultValues.put("validation", new FPValue(ClientConfiguration::$default$validation, new BFunctionType(ballerina.websocket._2.$_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$default$validation"), "$default$validation", true));
                recordType.setDefaultValues(defaultValues);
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

    /** Default of the subProtocols field. */
    private static Object $default$subProtocols(Object[] args) {
        return new ArrayValueImpl(arrayOf(PredefinedTypes.TYPE_STRING), new BListInitialValueEntry[0]);
    }

    /** Default of the customHeaders field. */
    private static Object $default$customHeaders(Object[] args) {
        return new MapValueImpl<>(mapOf(PredefinedTypes.TYPE_STRING));
    }

    /** Default of the readTimeout field. */
    private static Object $default$readTimeout(Object[] args) {
        return new DecimalValue("-1");
    }

    /** Default of the writeTimeout field. */
    private static Object $default$writeTimeout(Object[] args) {
        return new DecimalValue("-1");
    }

    /** Default of the secureSocket field. */
    private static Object $default$secureSocket(Object[] args) {
        return null;
    }

    /** Default of the maxFrameSize field. */
    private static Object $default$maxFrameSize(Object[] args) {
        return 65536L;
    }

    /** Default of the webSocketCompressionEnabled field. */
    private static Object $default$webSocketCompressionEnabled(Object[] args) {
        return Boolean.TRUE;
    }

    /** Default of the handShakeTimeout field. */
    private static Object $default$handShakeTimeout(Object[] args) {
        return new DecimalValue("300");
    }

    /** Default of the retryConfig field. */
    private static Object $default$retryConfig(Object[] args) {
        return null;
    }

    /** Default of the validation field. */
    private static Object $default$validation(Object[] args) {
        return Boolean.TRUE;
    }

    /** The given type or nil. */
    private static BUnionType orNil(Type type) {
        BUnionType union = new BUnionType("", ballerina.websocket._2.$_init.$currentModule, 6, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        union.setOriginalMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        return new BArrayType(element, -1, false, 6);
    }

    /** A map of the given constraint type. */
    private static BMapType mapOf(Type constraint) {
        return new BMapType(constraint, false);
    }
}
