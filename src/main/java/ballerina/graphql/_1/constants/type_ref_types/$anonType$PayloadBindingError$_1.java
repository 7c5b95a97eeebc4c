/*
 * Exposes a lazily built type reference whose referred type is the error type from
 * PayloadBindingErrorType.get(). The first get() takes TypeInitializer's global lock, links that
 * error type and hands loadAnnotations to TypeInitializer. loadAnnotations processes
 * $annotation_data for refType and is the only place initialized is set, so until it runs, later
 * callers keep going through the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.PayloadBindingErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$PayloadBindingError$_1 {

    private $anonType$PayloadBindingError$_1() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$PayloadBindingError$_1", GraphqlModule.module, 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Fetched under the lock; a nested get() on this class from the same thread during
                // that fetch returns the still unlinked refType.
                refType.setReferredType(PayloadBindingErrorType.get());
                TypeInitializer.loadTypeAnnotations($anonType$PayloadBindingError$_1::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, refType);
        initialized = true;
        initializing = false;
    }
}
