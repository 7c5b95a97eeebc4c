/*
 * Builds, once and on demand, the runtime description of the client object type PingMessageCaller.
 * The description has one websocket Client field, an init taking that client, no resource methods
 * and a remote method pong. The type object exists from class load, but get() fills in its fields
 * and methods under the runtime's global type lock. It then hands annotation processing to
 * loadAnnotations, which marks the type ready, so callers should go through get().
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class PingMessageCaller {

    private PingMessageCaller() {
    }

    private static volatile boolean initialized = false;

    /**
     * True from the start of filling until loadAnnotations runs, so a nested call on the same
     * thread can see the type is still under construction.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType objectType =
            new BClientType("PingMessageCaller", GraphqlModule.module, 805371905L);

    public static void loadAnnotations () {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // A nested get() on the thread already holding the lock gets the partly built type back
        // instead of rebuilding it, which ends any cycle through the get() calls made below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return objectType;
            }
            initializing = true;
            // The anonymous map subclass runs addFields in its initialiser, so the map is already
            // filled, in put order, when setFields receives it.
            objectType.setFields(new LinkedHashMap() {
                {
                    addFields(this);
                }
            });
            objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, PingMessageCaller.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("wsClient", false, null, ballerina.websocket._2.types.object_types.Client.get())
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            objectType.setInitMethod(new BMethodType("init", GraphqlModule.module, PingMessageCaller.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                    new Parameter("wsClient", false, null, ballerina.websocket._2.types.object_types.Client.get())
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            ((BClientType) objectType).setResourceMethods(new ResourceMethodType[0]);
            // The length must match the slots the populate method fills, here only pong at index
            // 0.
            BMethodType[] methods = new BMethodType[1];
            $populatePingMessageCaller$attachedFunctions0(methods);
            objectType.setMethods(methods);
            // initialized becomes true only inside loadAnnotations, so until that callback runs
            // other threads still take the lock.
            TypeInitializer.loadTypeAnnotations(PingMessageCaller::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap target) {
        target.put("wsClient",
                new BField(ballerina.websocket._2.types.object_types.Client.get(), "wsClient", 274877907972L));
    }

    public static void $populatePingMessageCaller$attachedFunctions0(BMethodType[] target) {
        // payload is flagged true and names its own default function, and pong returns either a
        // client error or nil.
        target[0] = new BRemoteMethodType("pong", GraphqlModule.module, PingMessageCaller.objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("payload", true, "$PingMessageCaller_PingMessageCaller_pong_payload",
                        JsonOrNullUnion.get())
        }, null, ClientErrorOrNull.get(), 536870944L, ""), 536903693L);
    }
}
