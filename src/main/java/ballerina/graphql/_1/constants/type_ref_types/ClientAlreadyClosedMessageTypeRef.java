/*
 * Completes, on first use, a shared type reference whose referred type is a finite type holding
 * only ClientAlreadyClosedMessageString.s. get() serializes the work on the runtime's global
 * type-initializing lock and re-checks loaded inside it. It then hands loadAnnotations to
 * TypeInitializer.loadTypeAnnotations; that method applies the module's annotation data and is the
 * only place that sets loaded and resets initializing.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ClientAlreadyClosedMessageString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ClientAlreadyClosedMessageTypeRef {
    private ClientAlreadyClosedMessageTypeRef() {
    }

    private static volatile boolean loaded;
    private static volatile boolean initializing;
    /**
     * Allocated at class load with no referred type; get hands out this one instance and completes
     * it in place.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType(
            "$anonType$CLIENT_ALREADY_CLOSED_MESSAGE$_0", GraphqlModule.module,
            6,
            true
    );

    public static BTypeReferenceType get() {
        if (loaded) {
            return referenceType;
        }

        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // A nested call from the initializing thread gets the partly built reference instead
            // of starting a second build.
            return referenceType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guards against rebuilding when another thread completed loading while this one
            // waited for the lock.
            if (!loaded) {
                initializing = true;

                Set<Object> referredTypes = new LinkedHashSet<>();
                referredTypes.add(ClientAlreadyClosedMessageString.s);

                referenceType.setReferredType(new BFiniteType(
                        "$anonType$CLIENT_ALREADY_CLOSED_MESSAGE$_0",
                        "CLIENT_ALREADY_CLOSED_MESSAGE",
                        referredTypes,
                        6
                ));

                // Placed after setReferredType so the annotations see the finished finite type.
                TypeInitializer.loadTypeAnnotations(ClientAlreadyClosedMessageTypeRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        loaded = true;
        initializing = false;
    }
}
