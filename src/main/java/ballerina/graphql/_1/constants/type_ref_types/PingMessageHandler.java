/*
 * Binds the PingMessageHandler type reference to a function type built inline, then has
 * annotations processed onto it. The function type takes two parameters, caller of the
 * PingMessageCaller object type and payload of JsonOrNullUnion, and returns ErrorOrNullUnion. It
 * is built once, under the global type-initializing lock. As with other callback-based references,
 * initialized becomes true only inside loadAnnotations.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.object_types.PingMessageCaller;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class PingMessageHandler {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unlike the record-backed references, it is created with 0 and true.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("PingMessageHandler", GraphqlModule.module, 0, true);

    private PingMessageHandler() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                PingMessageHandler.initializing = true;
                // Each nested get() runs while this thread holds the global lock. If any of them
                // leads back here, the re-entry check returns the unbound reference instead of
                // recursing.
                PingMessageHandler.referenceType.setReferredType(new BFunctionType(GraphqlModule.module, new Parameter[] {new Parameter("caller", false, null, PingMessageCaller.get()), new Parameter("payload", false, null, JsonOrNullUnion.get())}, null, ErrorOrNullUnion.get(), 536870945L, ""));
                // The flags stay unchanged until the runtime invokes loadAnnotations.
                TypeInitializer.loadTypeAnnotations(PingMessageHandler::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Applies the annotation data before publishing initialized, and clears initializing last.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        PingMessageHandler.initialized = true;
        PingMessageHandler.initializing = false;
    }
}
