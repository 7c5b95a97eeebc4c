/*
 * Builds, once and on first use, the runtime object type for SubscriptionHandler: two fields, an
 * init that takes a string id, and three methods that take no arguments. The type instance exists
 * from class load, but get fills in its members under the runtime's global type-initialization
 * lock. It then hands annotation processing to TypeInitializer, whose callback loadAnnotations
 * marks the type as loaded. Callers should use get rather than the bare field whenever they need
 * the members.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SubscriptionHandler {

    private SubscriptionHandler() {
    }

    /**
     * Set only by loadAnnotations; once true, get returns without taking the lock. It is volatile
     * so that the unlocked read sees the write made by the thread that built the type.
     */
    private static volatile boolean loaded = false;

    /**
     * True from the moment a thread starts filling the type until loadAnnotations runs. Together
     * with the lock-ownership check, it lets a nested get on the building thread return at once
     * instead of deadlocking or starting the build again.
     */
    private static volatile boolean initializing = false;

    /**
     * Created eagerly so that other types can refer to it before its members exist; get changes
     * this same instance rather than replacing it.
     */
    public static final BObjectType type = new BObjectType("SubscriptionHandler", GraphqlModule.module, 805306368L);

    /**
     * Handed to TypeInitializer.loadTypeAnnotations as a callback. loaded is flipped only after
     * the annotations are applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        loaded = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the thread that is building the type gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is the second check, made after taking the lock, because another thread may
            // have finished loading while this one waited.
            if (loaded) {
                return type;
            }
            initializing = true;
            SubscriptionHandler.type.setFields($SubscriptionHandler$fields());
            // $init$ and init share one signature, a string id and a nil return, and differ only
            // in their flag values.
            SubscriptionHandler.type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, SubscriptionHandler.type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("id", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            SubscriptionHandler.type.setInitMethod(new BMethodType("init", GraphqlModule.module, SubscriptionHandler.type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("id", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // The length must equal the number of slots the populate method writes, here 3 for
            // indices 0 to 2; a smaller array would throw ArrayIndexOutOfBoundsException.
            BMethodType[] methods = new BMethodType[3];
            $populateSubscriptionHandler$attachedFunctions0(methods);
            SubscriptionHandler.type.setMethods(methods);
            TypeInitializer.loadTypeAnnotations(SubscriptionHandler::loadAnnotations);
        } finally {
            // Unlocking in finally keeps a failure while building members from leaving other
            // threads blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static LinkedHashMap $SubscriptionHandler$fields() {
        LinkedHashMap fields = new LinkedHashMap();
        // LinkedHashMap keeps insertion order, so id precedes isUnsubscribed in the field map.
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907972L));
        fields.put("isUnsubscribed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isUnsubscribed", 274877907968L));
        return fields;
    }

    public static void $populateSubscriptionHandler$attachedFunctions0(BMethodType[] types) {
        types[0] = new BMethodType("getId", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870924L);
        types[1] = new BMethodType("setUnsubscribed", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        types[2] = new BMethodType("getUnsubscribed", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
    }
}
