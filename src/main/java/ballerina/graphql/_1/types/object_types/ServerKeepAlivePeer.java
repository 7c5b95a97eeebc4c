/*
 * Lazily builds the runtime object type for ServerKeepAlivePeer, which wraps a WebSocket Caller
 * and exposes keep-alive operations: sendPing, onKeepAliveTimeout and isExternallyStopped. get()
 * fills in the single field, the init signature and the three methods on the shared static type
 * while holding the runtime's global type-initializing lock. It then registers loadAnnotations,
 * which applies annotation data and marks the type ready.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.websocket._2.types.object_types.Caller;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ServerKeepAlivePeer
{
    private ServerKeepAlivePeer()
    {
    }

    /**
     * Written only by loadAnnotations; once it is true, get() skips locking entirely.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets a nested get() on the building thread return the partly built type instead of starting
     * setup again.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get()
    {
        // Fast path, valid only after the annotation callback has run.
        if (initialized)
        {
            return type;
        }
        // Re-entrant request from the thread that is already setting up this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }
        // The shared global lock serializes setup across all types, including the websocket Caller
        // type looked up below.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Another thread may have finished while this one waited, so the flag is checked again
            // under the lock.
            if (!initialized)
            {
                // Set before Caller.get() in case that lookup comes back into this method.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // Both init forms take a single caller and return nil; only their trailing flags
                // differ.
                type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                                new Parameter("caller", false, null, Caller.get())
                        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", GraphqlModule.module, type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                                new Parameter("caller", false, null, Caller.get())
                        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // Three slots, matching indices 0 to 2 filled by the populate method.
                BMethodType[] methods = new BMethodType[3];
                $populateServerKeepAlivePeer$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(ServerKeepAlivePeer::loadAnnotations);
            }
        }
        finally
        {
            // Released in finally so a failure cannot leave every other type lookup blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        fields.put("caller", new BField(Caller.get(), "caller", 274877907972L));
    }

    /**
     * The two probes sendPing and isExternallyStopped return boolean, while onKeepAliveTimeout
     * returns nil; all three take no arguments and share one flag value.
     */
    public static void $populateServerKeepAlivePeer$attachedFunctions0(BMethodType[] methods)
    {
        methods[0] = new BMethodType("sendPing", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{}, null,
                        PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536870924L);

        methods[1] = new BMethodType("onKeepAliveTimeout", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{}, null,
                        PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870924L);

        methods[2] = new BMethodType("isExternallyStopped", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{}, null,
                        PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""),
                536870924L);
    }

    public static final BObjectType type = new BObjectType("ServerKeepAlivePeer", GraphqlModule.module, 805306368L);
}
