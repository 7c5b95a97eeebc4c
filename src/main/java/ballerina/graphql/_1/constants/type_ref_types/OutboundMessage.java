/*
 * Binds the OutboundMessage type reference to a union type, then has the module's annotation data
 * applied to it. Completion is signalled from the loadAnnotations callback rather than inline.
 * initialized becomes true only when TypeInitializer.loadTypeAnnotations invokes that callback,
 * and until then get() keeps going through the locked path.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.OutboundMessageUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class OutboundMessage {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OutboundMessage", GraphqlModule.module, 6, false);

    private OutboundMessage() {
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
                OutboundMessage.initializing = true;
                // The union is fetched while initializing is true, so if building it needs this
                // reference again on the same thread, the unbound reference comes back at the
                // re-entry check.
                OutboundMessage.referenceType.setReferredType(OutboundMessageUnion.get());
                // Passes loadAnnotations as a method reference; the flags change only when that
                // callback runs.
                TypeInitializer.loadTypeAnnotations(OutboundMessage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Public so the runtime can call it by reference. It processes annotations onto the reference
     * first and only then opens the lock-free fast path.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        OutboundMessage.initialized = true;
        OutboundMessage.initializing = false;
    }
}
