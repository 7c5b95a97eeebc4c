/*
 * Builds, once and on first use, the runtime object type for SubscriptionStreamGenerator. It has
 * five fields, an init whose four parameters mirror the first four fields, and three methods:
 * next, markTerminated and close. get does the work under the runtime's global type-initialization
 * lock and pulls in the MessageQueue, SubscriptionConnection and GenericResponseUnionType types
 * along the way. It then passes loadAnnotations to TypeInitializer, which marks the type as loaded
 * when it runs. The pattern matches the other object types in this package: an unlocked fast path,
 * a locked recheck, and an escape for re-entrant calls.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GenericResponseUnionType;
import ballerina.graphql.constants.union_types.NextResultOrClientErrorUnion;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SubscriptionStreamGenerator {

    private SubscriptionStreamGenerator() {
    }

    /**
     * Only loadAnnotations sets this. It is volatile so that the lock-free check in get sees it.
     */
    private static volatile boolean loaded = false;

    /**
     * Lets a re-entrant get on the building thread return the partly filled type. This matters
     * because building the fields calls get on other types, and those may lead back here.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type = new BObjectType("SubscriptionStreamGenerator", GraphqlModule.module, 805306368L);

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
            // This recheck happens under the lock in case another thread completed the build while
            // this one waited.
            if (loaded) {
                return type;
            }
            initializing = true;
            SubscriptionStreamGenerator.type.setFields($SubscriptionStreamGenerator$fields());
            // Building these parameters calls get on MessageQueue, SubscriptionConnection and
            // GenericResponseUnionType while this thread already holds the global lock. That works
            // because the lock is reentrant, and because a type being built on this thread returns
            // itself early.
            SubscriptionStreamGenerator.type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, SubscriptionStreamGenerator.type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("id", false, null, PredefinedTypes.TYPE_STRING), new Parameter("queue", false, null, MessageQueue.get()), new Parameter("targetType", false, null, new BTypedescType(GenericResponseUnionType.get())), new Parameter("connection", false, null, SubscriptionConnection.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            SubscriptionStreamGenerator.type.setInitMethod(new BMethodType("init", GraphqlModule.module, SubscriptionStreamGenerator.type, new BFunctionType(GraphqlModule.module, new Parameter[] { new Parameter("id", false, null, PredefinedTypes.TYPE_STRING), new Parameter("queue", false, null, MessageQueue.get()), new Parameter("targetType", false, null, new BTypedescType(GenericResponseUnionType.get())), new Parameter("connection", false, null, SubscriptionConnection.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // Three slots, matching indices 0 to 2 written by the populate method.
            BMethodType[] methods = new BMethodType[3];
            $populateSubscriptionStreamGenerator$attachedFunctions0(methods);
            SubscriptionStreamGenerator.type.setMethods(methods);
            TypeInitializer.loadTypeAnnotations(SubscriptionStreamGenerator::loadAnnotations);
        } finally {
            // Released in finally so that an exception from any nested get does not keep the
            // global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static LinkedHashMap $SubscriptionStreamGenerator$fields() {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877907972L));
        fields.put("queue", new BField(MessageQueue.get(), "queue", 274877907972L));
        // The field's type is a typedesc constrained to the GenericResponseUnionType union, so it
        // holds a type descriptor rather than a response value. A new BTypedescType instance is
        // made here, separate from the ones in the init signatures.
        fields.put("targetType", new BField(new BTypedescType(GenericResponseUnionType.get()), "targetType", 274877907972L));
        fields.put("connection", new BField(SubscriptionConnection.get(), "connection", 274877907972L));
        // terminated is the only field with no matching init parameter, and it carries a different
        // flag value from the other four.
        fields.put("terminated", new BField(PredefinedTypes.TYPE_BOOLEAN, "terminated", 274877907968L));
        return fields;
    }

    public static void $populateSubscriptionStreamGenerator$attachedFunctions0(BMethodType[] types) {
        // next and close return unions that include a client error, so callers must handle the
        // error branch; markTerminated returns nil.
        types[0] = new BMethodType("next", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, NextResultOrClientErrorUnion.get(), 536870944L, ""), 536870925L);
        types[1] = new BMethodType("markTerminated", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
        types[2] = new BMethodType("close", GraphqlModule.module, type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientErrorOrNull.get(), 536870944L, ""), 536870925L);
    }
}
