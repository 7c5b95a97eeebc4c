/*
 * Lazily resolves a graphql-module type reference to the InvalidDocumentError error type and loads
 * its annotations. Once setup is done get() returns at once; otherwise it takes the runtime's
 * global type-initializing lock, sets the referred type and passes loadAnnotations to
 * TypeInitializer, and only loadAnnotations flips the flags to done.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql.constants.error_types.InvalidDocumentErrorType;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$InvalidDocumentError$_1 {

    private final static BTypeReferenceType typeRef;
    /**
     * Both flags are volatile so the unlocked reads at the start of get() see values written by
     * another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$InvalidDocumentError$_1() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$InvalidDocumentError$_1", GraphqlModule.module, 4, true);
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
            // Checked again after acquiring the lock, since another thread may have finished setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(InvalidDocumentErrorType.get());
                TypeInitializer.loadTypeAnnotations($anonType$InvalidDocumentError$_1::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, $anonType$InvalidDocumentError$_1.typeRef);
        initialized = true;
        initializing = false;
    }

}
