/*
 * Lazily resolves a module-level type reference to a singleton finite type holding
 * InvalidSubscriptionMessage.value. The first get() takes the runtime's global type-initializing
 * lock, sets the referred type and passes loadAnnotations to TypeInitializer.loadTypeAnnotations.
 * Only loadAnnotations flips the flags, first processing the module's annotation data for the
 * reference, so a fast-path caller sees initialized as true only after that has happened. A thread
 * already holding the lock during resolution gets the reference back early.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InvalidSubscriptionMessage;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InvalidSubscriptionMessageTypeRef {

    private final static BTypeReferenceType typeRef;
    private static volatile boolean initialized = false;
    /**
     * Volatile, so a thread that checks it without holding the lock still sees the latest value.
     */
    private static volatile boolean initializing = false;

    private InvalidSubscriptionMessageTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$INVALID_SUBSCRIPTION_MESSAGE$_0", GraphqlModule.module, 6, true);
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        // Re-entrant call from the initializing thread gets the not yet resolved reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guarded by the lock, so two threads that both missed the fast path cannot both set
            // the referred type.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // The set's single element is the only value the resulting finite type accepts.
                values.add(InvalidSubscriptionMessage.value);
                typeRef.setReferredType(new BFiniteType("$anonType$INVALID_SUBSCRIPTION_MESSAGE$_0", "INVALID_SUBSCRIPTION_MESSAGE", values, 6));
                // The flags are not touched here; they change only when this callback runs.
                TypeInitializer.loadTypeAnnotations(InvalidSubscriptionMessageTypeRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Reads the shared module annotation data map and applies what it holds to typeRef.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, InvalidSubscriptionMessageTypeRef.typeRef);
        // Written after annotation processing, so readers that see true get a fully annotated
        // reference.
        initialized = true;
        initializing = false;
    }

}
