/*
 * Builds, once and on demand, the runtime service type for a GraphQL-over-WebSocket service
 * object: eight fields, the $init$ and init methods, and twelve attached methods, nine of them
 * remote handlers such as onPingMessage, onSubscribe and onClose. get() fills in the shared
 * instance t while holding the runtime's global type-initializing lock. It sets o during the build
 * and registers loadAnnotations with TypeInitializer. loadAnnotations stores two annotation maps,
 * processes them onto t and then sets i, so later calls to get() return at once. addFields and
 * $populateWsService$attachedFunctions0 fill a map and an array that get() creates and then
 * installs on t.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpUpgradeModule;
import ballerina.graphql.constants.strings.s610;
import ballerina.graphql.constants.strings.s611;
import ballerina.graphql._1.constants.type_ref_types.Complete;
import ballerina.graphql._1.constants.type_ref_types.ConnectionInit;
import ballerina.graphql._1.constants.type_ref_types.Ping;
import ballerina.graphql._1.constants.type_ref_types.Pong;
import ballerina.graphql._1.constants.type_ref_types.ServerKeepAliveConfig;
import ballerina.graphql._1.constants.type_ref_types.Subscribe;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.t167;
import ballerina.graphql.constants.union_types.t168;
import ballerina.graphql.constants.union_types.t169;
import ballerina.graphql.constants.union_types.t170;
import ballerina.graphql.constants.union_types.t171;
import ballerina.graphql.constants.union_types.t172;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;
import ballerina.graphql._1.websocket_service;
import ballerina.websocket._2.constants.type_ref_types.UnsupportedData;
import ballerina.websocket._2.types.object_types.Caller;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WsService {

    /**
     * The private constructor means the class is used only through its static members.
     */
    private WsService() {
    }

    /**
     * Becomes true at the end of loadAnnotations; after that, get() returns t without taking the
     * lock. It is volatile so threads that read it without the lock see the value written under
     * the lock.
     */
    private static volatile boolean i = false;
    /**
     * True from the start of the build inside get() until loadAnnotations clears it. During that
     * window t may still lack fields, methods or annotations.
     */
    private static volatile boolean o = false;
    /**
     * Created eagerly with only a name, module and flags. Every path through get() returns this
     * same instance, so a reference handed out mid-build sees the later setter calls.
     */
    public static final BObjectType t = new BServiceType("WsService", GraphqlModule.module, 805568512L);

    /**
     * The two stores must come before processAnnotations so that both entries are in
     * annotationDataMap when it is read for t. Setting i last keeps the lock-free path in get()
     * closed until the annotations are on the type.
     */
    public static void loadAnnotations() {

        MapValue mapValue = websocket_service.$annot_func$_488(null);
        BString cloned = s610.s;
        MapUtils.handleMapStore($annotation_data.annotationDataMap, cloned, mapValue);
        MapValue mapValue1 = websocket_service.$annot_func$_489(null);
        BString cloned1 = s611.s;
        MapUtils.handleMapStore($annotation_data.annotationDataMap, cloned1, mapValue1);
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, t);

        i = true;
        o = false;
    }

    /**
     * Takes one of three paths: a fast return once i is set, an early return for a re-entrant call
     * during the build, or a locked build.
     */
    public static BObjectType get() {
        if (i) {

            return t;
        }

        // A nested call from the thread that is building the type gets the partly built type.
        if (o) {
            ReentrantLock reentrantLock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (reentrantLock.isHeldByCurrentThread()) {

                return t;
            }
        }

        // Threads that miss both early returns wait here.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {

            // Re-checked under the lock because another thread may have finished the build while
            // this one waited. Without the check, t's fields and methods would be replaced a
            // second time.
            if (!i) {

                // Set before the nested get() calls on Engine, Context and the record types, which
                // may lead back to WsService.get() on this thread and must then take the early
                // return.
                o = true;
                LinkedHashMap fieldsMap = new LinkedHashMap();
                addFields(fieldsMap);
                // The fields are installed before the methods.
                t.setFields(fieldsMap);
                // $init$ and init take the same four parameters: engine, a readonly __Schema
                // intersection, context, and a readonly ServerKeepAliveConfig intersection. Both
                // return nil and differ only in their final flag value.
                t.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module,
                        t, new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("engine", false, null, Engine.get()),
                        new Parameter("schema", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                                __Schema.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true)),
                        new Parameter("context", false, null, Context.get()),
                        new Parameter("keepAliveConfig", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                                ServerKeepAliveConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get(), 6, true))},
                        null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                t.setInitMethod(new BMethodType("init", GraphqlModule.module, t, new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("engine", false, null, Engine.get()),
                        new Parameter("schema", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                                __Schema.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true)),
                        new Parameter("context", false, null, Context.get()),
                        new Parameter("keepAliveConfig", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{
                                ServerKeepAliveConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get(), 6, true))},
                        null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                ((BServiceType) t).setResourceMethods(new ResourceMethodType[]{});
                // The size 12 must match indexes 0 to 11 written by
                // $populateWsService$attachedFunctions0. Adding a method means changing both
                // places.
                BMethodType[] methods = new BMethodType[12];
                $populateWsService$attachedFunctions0(methods);
                t.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // Records that this type is a Service from the websocket module, so runtime type checks
                // accept it wherever that type id is required.
                typeIdSet.add(HttpUpgradeModule.module, "Service", true);
                t.setTypeIdSet(typeIdSet);
                // i is not set here; it stays false until the registered loadAnnotations runs.
                TypeInitializer.loadTypeAnnotations(WsService::loadAnnotations);
            }
        } finally {
            // Runs even if a nested get() or a constructor throws, so waiting threads are not left
            // blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * LinkedHashMap keeps insertion order, so the put order below is the field order of the type.
     * The schema and keepAliveConfig fields use the same readonly intersections as the init
     * parameters. initiatedConnection and keepAliveMonitor carry a flag value different from the
     * other six fields.
     */
    private static void addFields(LinkedHashMap fieldsMap) {
        fieldsMap.put("engine", new BField(Engine.get(), "engine", 274877907972L));
        fieldsMap.put("schema", new BField((new BIntersectionType("", GraphqlModule.module, new Type[]{
                __Schema.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true)), "schema", 274877907972L));
        fieldsMap.put("context", new BField(Context.get(), "context", 274877907972L));
        // Typed as a map whose values are SubscriptionHandler.
        fieldsMap.put("activeConnections", new BField(new BMapType(SubscriptionHandler.get(), false), "activeConnections", 274877907972L));
        fieldsMap.put("initiatedConnection", new BField((PredefinedTypes.TYPE_BOOLEAN), "initiatedConnection", 274877907968L));
        fieldsMap.put("keepAliveConfig", new BField((new BIntersectionType("", GraphqlModule.module, new Type[]{
                ServerKeepAliveConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get(), 6, true)), "keepAliveConfig", 274877907972L));
        fieldsMap.put("keepAliveSignalQueue", new BField(MessageQueue.get(), "keepAliveSignalQueue", 274877907972L));
        // Uses the same union t167 that loadKeepAliveMonitor returns.
        fieldsMap.put("keepAliveMonitor", new BField(t167.get(), "keepAliveMonitor", 274877907968L));
    }

    /**
     * Expects an array of at least 12 slots. Indexes 0 to 8 get BRemoteMethodType handlers and 9
     * to 11 get plain BMethodType entries, which carry different flag values.
     */
    public static void $populateWsService$attachedFunctions0(BMethodType[] methods) {
        // Takes no parameters, and its return type is the union t168.
        methods[0] = new BRemoteMethodType("onIdleTimeout",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{},
                        null, t168.get(),
                        536870944L, ""), 536903693L);
        methods[1] = new BRemoteMethodType("onPingMessage",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("ping", false,
                                null, Ping.get())},
                        null, Pong.get(),
                        536870944L, ""), 536903693L);
        methods[2] = new BRemoteMethodType("onPongMessage",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("pong", false,
                                null, Pong.get())},
                        null, PredefinedTypes.TYPE_NULL,
                        536870944L, ""), 536903693L);
        methods[3] = new BRemoteMethodType("onComplete",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("message", false,
                                null, Complete.get())},
                        null, PredefinedTypes.TYPE_NULL,
                        536870944L, ""), 536903693L);
        // Together with onClose, one of two handlers that take the websocket Caller; it also
        // receives the ConnectionInit message.
        methods[4] = new BRemoteMethodType("onConnectionInit",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("caller", false,
                                null, Caller.get()),
                                new Parameter("message", false,
                                        null, ConnectionInit.get())},
                        null, t169.get(),
                        536870944L, ""), 536903693L);
        methods[5] = new BRemoteMethodType("onSubscribe",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("message", false,
                                null, Subscribe.get())},
                        null, t170.get(),
                        536870944L, ""), 536903693L);
        // Declared with no parameters, returning the websocket UnsupportedData type.
        methods[6] = new BRemoteMethodType("onMessage",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{},
                        null, UnsupportedData.get(),
                        536870944L, ""), 536903693L);
        methods[7] = new BRemoteMethodType("onError",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("errorMessage", false,
                                null, PredefinedTypes.TYPE_ERROR)},
                        null, t171.get(),
                        536870944L, ""), 536903693L);
        methods[8] = new BRemoteMethodType("onClose",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("caller", false,
                                null, Caller.get())},
                        null, PredefinedTypes.TYPE_NULL,
                        536870944L, ""), 536903693L);
        // storeKeepAliveMonitor takes a KeepAliveMonitor, and loadKeepAliveMonitor at index 10
        // returns t167, the type of the keepAliveMonitor field.
        methods[9] = new BMethodType("storeKeepAliveMonitor",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("monitor", false,
                                null, KeepAliveMonitor.get())},
                        null, PredefinedTypes.TYPE_NULL,
                        536870944L, ""), 536870924L);
        methods[10] = new BMethodType("loadKeepAliveMonitor",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{},
                        null, t167.get(),
                        536870944L, ""), 536870924L);
        // Takes the same Subscribe message as onSubscribe and returns t172. Its flag value differs
        // from the two keep-alive methods.
        methods[11] = new BMethodType("validateSubscriptionRequest",
                GraphqlModule.module, t,
                new BFunctionType(GraphqlModule.module,
                        new Parameter[]{new Parameter("message", false,
                                null, Subscribe.get())},
                        null, t172.get(),
                        536870944L, ""), 536871948L);
    }
}
