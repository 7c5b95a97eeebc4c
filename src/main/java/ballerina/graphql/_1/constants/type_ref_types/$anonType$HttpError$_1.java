/*
 * Lazily ties a graphql-module type reference to the HttpError error type and attaches its
 * annotations; get() does the setup once under the runtime's global type-initializing lock, and
 * the flags only change to done when loadAnnotations runs.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.HttpErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$HttpError$_1 {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$HttpError$_1", GraphqlModule.module, 4, true);
    private $anonType$HttpError$_1 () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        // A call on the thread that already holds the lock while setup is under way gets the
        // reference as it stands, so a cycle of type lookups does not repeat setup.
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so a thread that waited on it skips setup another
            // thread completed.
            if (!f$is_initialized) {
                f$is_initializing = true;
                referenceType.setReferredType(HttpErrorType.get());
                TypeInitializer.loadTypeAnnotations($anonType$HttpError$_1::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        f$is_initializing = false;
    }
}
