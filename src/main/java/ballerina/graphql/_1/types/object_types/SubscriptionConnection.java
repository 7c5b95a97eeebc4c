/*
 * Builds, lazily and once, the runtime description of a Ballerina object type for a GraphQL
 * subscription connection over a WebSocket: nine fields, two init methods, forty attached method
 * signatures and finally its annotations. The single objectType instance exists, empty, from class
 * initialization onward, so get() fills it in place and every method type can already name it as
 * owner. get() guards that fill with the shared type-initialization lock and the loaded and
 * initializing flags, and calls getFieldDataInstance and the populate helper while holding the
 * lock. loadAnnotations ends the process by attaching annotations and setting loaded.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ConnectionFailureOutcome;
import ballerina.graphql._1.constants.type_ref_types.ConnectionInit;
import ballerina.graphql._1.constants.type_ref_types.KeepAliveTimeoutOutcome;
import ballerina.graphql._1.constants.type_ref_types.ReconnectAttemptOutcome;
import ballerina.graphql._1.constants.type_ref_types.ReconnectConfig;
import ballerina.graphql._1.constants.type_ref_types.SubscribeCompletion;
import ballerina.graphql._1.constants.type_ref_types.SubscribeStartOutcome;
import ballerina.graphql._1.constants.type_ref_types.WebSocketConfiguration;
import ballerina.graphql.constants.union_types.MessageQueueOrNullType;
import ballerina.graphql.constants.union_types.PingMessageHandlerOrNullType;
import ballerina.graphql.constants.union_types.ClientOrNullType;
import ballerina.graphql.constants.union_types.ReadonlyJsonMapOrNullUnion;
import ballerina.graphql.constants.union_types.ReconnectConfigOrNullUnion;
import ballerina.graphql.constants.union_types.ClientOrSubscriptionErrorUnion;
import ballerina.graphql.constants.union_types.NullableSubscriptionErrorUnion;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.ReconnectConfigOrNull;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ReconnectConfig___readonly_;
import ballerina.websocket._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Has no instances: the private constructor and all-static members make it a holder whose only
 * product is the shared objectType.
 */
public class SubscriptionConnection {

    /**
     * Set to true only inside loadAnnotations; once true, get() returns at its first check without
     * touching the lock. Volatile, so that unlocked check sees the write made by whichever thread
     * finished the build.
     */
    private static volatile boolean loaded = false;
    /**
     * Set at the start of a locked build and cleared only by loadAnnotations. Together with lock
     * ownership it lets a nested get() that a field or parameter type reaches while this type is
     * being built return the partly built object instead of starting a second build.
     */
    private static volatile boolean initializing = false;

    private SubscriptionConnection() {
    }

    /**
     * Three paths: a fast return once loaded, an early return for a thread re-entering during its
     * own build, and otherwise a locked build that sets fields, then the two init methods, then
     * the attached methods, and then hands off annotation loading.
     */
    public static BObjectType get() {
        if (loaded) {
            return objectType;
        }

        // Both checks are needed: initializing can be true while some other thread builds, and
        // that thread's half-filled type must not leak out. Only a thread that already holds the
        // lock takes this return; others fall through and wait on the lock.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return objectType;
            }
        }

        // One lock serves all type initialization, so builds of types that refer to one another
        // cannot interleave across threads. The finally block releases it on every return and on
        // any exception thrown during the build.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after acquiring the lock: a thread that waited while another finished
            // the build returns here instead of setting fields and methods a second time.
            if (loaded) {
                return objectType;
            }

            // Must be set before any nested get() call below, such as
            // WebSocketConfiguration.get(), so that a cycle back into this method takes the early
            // return above.
            initializing = true;
            // The map's insertion order, kept by LinkedHashMap, becomes the object's field order.
            SubscriptionConnection.objectType.setFields(getFieldDataInstance());

            Module currentModule = GraphqlModule.module;
            // The generated $init$ and the declared init share one signature, a string wsUrl and a
            // WebSocketConfiguration config returning nil; they differ only in the method flag
            // value passed last.
            SubscriptionConnection.objectType
                    .setGeneratedInitMethod(new BMethodType("$init$", currentModule,
                            SubscriptionConnection.objectType, new BFunctionType(currentModule,
                            new Parameter[]{new Parameter("wsUrl", false, null, PredefinedTypes.TYPE_STRING),
                                    new Parameter("config", false, null, WebSocketConfiguration.get())},
                            null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9));
            currentModule = GraphqlModule.module;
            SubscriptionConnection.objectType.setInitMethod(new BMethodType("init", currentModule,
                    SubscriptionConnection.objectType, new BFunctionType(currentModule,
                    new Parameter[]{new Parameter("wsUrl", false, null, PredefinedTypes.TYPE_STRING),
                            new Parameter("config", false, null, WebSocketConfiguration.get())},
                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // Sized to exactly forty because the populate helper fills indexes 0 to 39. Adding a
            // method means raising this size and adding a slot there; otherwise either setMethods
            // receives a null slot or the helper throws ArrayIndexOutOfBoundsException.
            BMethodType[] bMethodTypes = new BMethodType[40];
            $populateSubscriptionConnection$attachedFunctions0(bMethodTypes);
            SubscriptionConnection.objectType.setMethods(bMethodTypes);
            // loadAnnotations is passed as a callback and is the only place that sets loaded and
            // clears initializing, so returning from this block does not by itself mark the type
            // as loaded.
            TypeInitializer.loadTypeAnnotations(SubscriptionConnection::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Runs processAnnotations before setting loaded, so the unlocked fast path in get() opens only
     * after annotations are attached to objectType.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        loaded = true;
        initializing = false;
    }

    /**
     * Builds a fresh map on every call; all nine fields carry the same flag value.
     * connectionInitPayload and reconnectConfig are typed as intersections with readonly, so
     * values held there are immutable.
     */
    private static Map<String, Field> getFieldDataInstance() {
        Map<String, Field> fieldData = new LinkedHashMap<>();
        fieldData.put("wsUrl", new io.ballerina.runtime.internal.types.BField(PredefinedTypes.TYPE_STRING,
                "wsUrl", 274877907972L));
        fieldData.put("connectionInitTimeout", new io.ballerina.runtime.internal.types.BField(
                PredefinedTypes.TYPE_DECIMAL, "connectionInitTimeout", 274877907972L));
        // Json-or-nil intersected with readonly, with ReadonlyJsonMapOrNullUnion as the effective
        // type. If that get() returns something that is not an IntersectableReferenceType, the
        // cast throws ClassCastException and the build aborts, with get()'s finally still
        // releasing the lock.
        fieldData.put("connectionInitPayload",
                new io.ballerina.runtime.internal.types.BField(new io.ballerina.runtime.internal.types.BIntersectionType("",
                        GraphqlModule.module,
                        new Type[]{JsonOrNullUnion.get(), PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType) ReadonlyJsonMapOrNullUnion.get(), 7, true),
                "connectionInitPayload", 274877907972L));
        // Same pattern as the payload field, for an optional reconnect configuration:
        // ReconnectConfigOrNull intersected with readonly, effective type
        // ReconnectConfigOrNullUnion.
        fieldData.put("reconnectConfig",
                new io.ballerina.runtime.internal.types.BField(new io.ballerina.runtime.internal.types.BIntersectionType("",
                        GraphqlModule.module,
                        new Type[]{ReconnectConfigOrNull.get(), PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType) ReconnectConfigOrNullUnion.get(), 7, true),
                "reconnectConfig", 274877907972L));
        fieldData.put("pingMessageHandler", new io.ballerina.runtime.internal.types.BField(PingMessageHandlerOrNullType.get(),
                "pingMessageHandler", 274877907972L));
        fieldData.put("keepAliveEnabled", new io.ballerina.runtime.internal.types.BField(PredefinedTypes.TYPE_BOOLEAN,
                "keepAliveEnabled", 274877907972L));
        fieldData.put("keepAlivePingInterval", new io.ballerina.runtime.internal.types.BField(PredefinedTypes.TYPE_DECIMAL,
                "keepAlivePingInterval", 274877907972L));
        fieldData.put("keepAlivePongTimeout", new io.ballerina.runtime.internal.types.BField(PredefinedTypes.TYPE_DECIMAL,
                "keepAlivePongTimeout", 274877907972L));
        // The only field of the MessageQueue type, which is also the queue type taken by
        // subscribe, subscribeStart, dispatch and registerOperation.
        fieldData.put("keepAliveSignalQueue", new io.ballerina.runtime.internal.types.BField(MessageQueue.get(),
                "keepAliveSignalQueue", 274877907972L));
        return fieldData;
    }

    /**
     * The caller must pass an array of at least forty slots, or ArrayIndexOutOfBoundsException is
     * thrown. Every function type uses the same function flag value, and the method flags take one
     * of three values: 536870924L, 536871948L or 536870926L.
     */
    public static void $populateSubscriptionConnection$attachedFunctions0(BMethodType[] bMethodTypes) {
        Module currentModule = GraphqlModule.module;
        // subscribe and subscribeStart take the same three parameters in the same order, a string
        // id, a readonly json message and a queue. They differ only in return type: a client error
        // or nil here, a SubscribeStartOutcome for subscribeStart.
        bMethodTypes[0] = new BMethodType("subscribe", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("subscribeMessage", false, null,
                                new io.ballerina.runtime.internal.types.BIntersectionType("", GraphqlModule.module,
                                        new Type[]{PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_READONLY},
                                        (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_JSON, 7, true)),
                        new Parameter("queue", false, null, MessageQueue.get())},
                null, ClientErrorOrNull.get(), 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        bMethodTypes[1] = new BMethodType("subscribeStart", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("subscribeMessage", false, null,
                                new io.ballerina.runtime.internal.types.BIntersectionType("", GraphqlModule.module,
                                        new Type[]{PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_READONLY},
                                        (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_JSON, 7, true)),
                        new Parameter("queue", false, null, MessageQueue.get())},
                null, SubscribeStartOutcome.get(), 536870944L, ""), 536871948L);
        currentModule = GraphqlModule.module;
        // Its one parameter has exactly the union type that connect returns, so connect's result
        // can be passed in unchanged.
        bMethodTypes[2] = new BMethodType("subscribeAfterConnect", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("connectionResult", false, null, ClientOrSubscriptionErrorUnion.get())},
                null, SubscribeCompletion.get(), 536870944L, ""), 536871948L);
        bMethodTypes[3] = new BMethodType("connect", GraphqlModule.module, SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientOrSubscriptionErrorUnion.get(),
                        536870944L, ""),
                536870924L);
        bMethodTypes[4] = new BMethodType("getConnectionInitMessage", GraphqlModule.module,
                SubscriptionConnection.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0],
                null, ConnectionInit.get(), 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        // dispatch, dispatchMessage and handlePingMessage each take the websocket Client first and
        // return nil. dispatch also takes an ackQueue of the MessageQueue type, and the other two
        // take a json message.
        bMethodTypes[5] = new BMethodType("dispatch", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("wsClient", false, null,
                        ballerina.websocket._2.types.object_types.Client.get()),
                        new Parameter("ackQueue", false, null, MessageQueue.get())},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        // Keep-alive timeout and connection failure each come as a pair: a handler returning nil
        // and a Locked variant with the same failedWsClient parameter that returns an outcome type
        // instead.
        bMethodTypes[6] = new BMethodType("handleKeepAliveTimeout", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("failedWsClient", false, null, ballerina.websocket._2.types.object_types
                        .Client.get())},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        bMethodTypes[7] = new BMethodType("handleKeepAliveTimeoutLocked", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("failedWsClient", false, null, ballerina.websocket._2.types.object_types
                        .Client.get())},
                null, KeepAliveTimeoutOutcome.get(), 536870944L, ""), 536871948L);
        currentModule = GraphqlModule.module;
        bMethodTypes[8] = new BMethodType("dispatchMessage", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("wsClient", false, null,
                        ballerina.websocket._2.types.object_types.Client.get()),
                        new Parameter("message", false, null, PredefinedTypes.TYPE_JSON)},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        bMethodTypes[9] = new BMethodType("handlePingMessage", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("wsClient", false, null,
                        ballerina.websocket._2.types.object_types.Client.get()),
                        new Parameter("message", false, null, PredefinedTypes.TYPE_JSON)},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        bMethodTypes[10] = new BMethodType("handleConnectionFailure", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("failedWsClient", false, null, ballerina.websocket._2.types.object_types
                        .Client.get())},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        bMethodTypes[11] = new BMethodType("handleConnectionFailureLocked", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("failedWsClient", false, null, ballerina.websocket._2.types.object_types
                        .Client.get())},
                null, ConnectionFailureOutcome.get(), 536870944L, ""), 536871948L);
        currentModule = GraphqlModule.module;
        // The parameter is a readonly ReconnectConfig. Unlike the reconnectConfig field it does
        // not admit nil, so a caller holding the field's value must narrow away nil before passing
        // it here.
        bMethodTypes[12] = new BMethodType("reconnect", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("reconnectConfig", false, null,
                        new io.ballerina.runtime.internal.types.BIntersectionType("", GraphqlModule.module,
                                new Type[]{ReconnectConfig.get(), PredefinedTypes.TYPE_READONLY},
                                (IntersectableReferenceType)
                                        _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get(), 6, true))},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        // Under the same parameter name connectionResult this accepts only a websocket Client,
        // narrower than the client-or-error union that subscribeAfterConnect accepts.
        bMethodTypes[13] = new BMethodType("reconnectAttemptLocked", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("connectionResult", false, null, ballerina.websocket._2.types.object_types
                        .Client.get())},
                null, ReconnectAttemptOutcome.get(), 536870944L, ""), 536871948L);
        bMethodTypes[14] = new BMethodType("markReconnectionExhausted", GraphqlModule.module,
                SubscriptionConnection.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0],
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
        currentModule = GraphqlModule.module;
        // Returns the same nullable subscription-error union that terminateAllStreams takes as its
        // cause, so this result can be handed straight to it.
        bMethodTypes[15] = new BMethodType("sendPendingSubscribeMessages", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("wsClient", false, null,
                        ballerina.websocket._2.types.object_types.Client.get())},
                null, NullableSubscriptionErrorUnion.get(), 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        // unsubscribe and close return a client error or nil, while unsubscribeLocked and
        // closeLocked take the same arguments and return only nil.
        bMethodTypes[16] = new BMethodType("unsubscribe", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING)},
                null, ClientErrorOrNull.get(), 536870944L, ""), 536870924L);
        currentModule = GraphqlModule.module;
        bMethodTypes[17] = new BMethodType("unsubscribeLocked", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING)},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
        bMethodTypes[18] = new BMethodType("close", GraphqlModule.module, SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientErrorOrNull.get(), 536870944L, ""),
                536870924L);
        bMethodTypes[19] = new BMethodType("closeLocked", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536871948L);
        currentModule = GraphqlModule.module;
        bMethodTypes[20] = new BMethodType("terminateAllStreams", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("cause", false, null, NullableSubscriptionErrorUnion.get())},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        // Every method from this slot to the last one carries the same flag value, 536870926L,
        // distinct from the earlier groups.
        bMethodTypes[21] = new BMethodType("initConnectionState", GraphqlModule.module,
                SubscriptionConnection.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null,
                PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        currentModule = GraphqlModule.module;
        // Store and load use the same ClientConfiguration type, so a stored configuration comes
        // back with its type unchanged.
        bMethodTypes[22] = new BMethodType("storeWebSocketClientConfig", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("config", false, null, ClientConfiguration.get())}, null,
                PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        bMethodTypes[23] = new BMethodType("loadWebSocketClientConfig", GraphqlModule.module,
                SubscriptionConnection.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0],
                null, ClientConfiguration.get(), 536870944L, ""), 536870926L);
        currentModule = GraphqlModule.module;
        // The parameter order here is id, queue, subscribeMessage, unlike subscribe's id,
        // subscribeMessage, queue; positional calls must follow each signature. The result is a
        // boolean.
        bMethodTypes[24] = new BMethodType("registerOperation", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING),
                        new Parameter("queue", false, null, MessageQueue.get()),
                        new Parameter("subscribeMessage", false, null,
                                new io.ballerina.runtime.internal.types.BIntersectionType("", GraphqlModule.module,
                                        new Type[]{PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_READONLY},
                                        (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_JSON, 7, true))},
                null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870926L);
        currentModule = GraphqlModule.module;
        // removeOperation and getQueue both take a string id and return the queue type or nil, so
        // callers must handle the nil case.
        bMethodTypes[25] = new BMethodType("removeOperation", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING)},
                null, MessageQueueOrNullType.get(), 536870944L, ""), 536870926L);
        // Returns a string array built from the shared StringArray type.
        bMethodTypes[26] = new BMethodType("getOperationIds", GraphqlModule.module,
                SubscriptionConnection.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null,
                StringArray.arrayType, 536870944L, ""), 536870926L);
        currentModule = GraphqlModule.module;
        bMethodTypes[27] = new BMethodType("getQueue", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING)},
                null, MessageQueueOrNullType.get(), 536870944L, ""), 536870926L);
        currentModule = GraphqlModule.module;
        // Returns plain json, wider than the readonly json that registerOperation and subscribe
        // accept for the same message.
        bMethodTypes[28] = new BMethodType("getSubscribeMessage", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("id", false, null, PredefinedTypes.TYPE_STRING)},
                null, PredefinedTypes.TYPE_JSON, 536870944L, ""), 536870926L);
        // markClosed and isClosed take nothing and both return a boolean.
        bMethodTypes[29] = new BMethodType("markClosed", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN,
                        536870944L, ""),
                536870926L);
        bMethodTypes[30] = new BMethodType("isClosed", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN,
                        536870944L, ""),
                536870926L);
        bMethodTypes[31] = new BMethodType("lockState", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870926L);
        bMethodTypes[32] = new BMethodType("unlockState", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870926L);
        // isConnecting returns a boolean. The four methods after it take no arguments and return
        // nil.
        bMethodTypes[33] = new BMethodType("isConnecting", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN,
                        536870944L, ""),
                536870926L);
        bMethodTypes[34] = new BMethodType("startConnecting", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870926L);
        bMethodTypes[35] = new BMethodType("startReconnecting", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870926L);
        bMethodTypes[36] = new BMethodType("markConnected", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870926L);
        bMethodTypes[37] = new BMethodType("markDisconnected", GraphqlModule.module,
                SubscriptionConnection.objectType,
                new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870926L);
        currentModule = GraphqlModule.module;
        // storeWsClient and loadWsClient share the client-or-nil type, so nil can be stored and
        // later loaded back.
        bMethodTypes[38] = new BMethodType("storeWsClient", currentModule,
                SubscriptionConnection.objectType, new BFunctionType(currentModule,
                new Parameter[]{new Parameter("wsClient", false, null, ClientOrNullType.get())},
                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
        bMethodTypes[39] = new BMethodType("loadWsClient", GraphqlModule.module,
                SubscriptionConnection.objectType, new BFunctionType(GraphqlModule.module, new Parameter[0], null,
                ClientOrNullType.get(), 536870944L, ""), 536870926L);
    }

    /**
     * Created during class initialization with only a name, module and flag value. get() fills
     * fields and methods into this same instance, so it is never replaced, and code that reads it
     * directly rather than through get() may see it still unfilled.
     */
    public static final BObjectType objectType =
            new BObjectType("SubscriptionConnection", GraphqlModule.module, 805306368L);


}
