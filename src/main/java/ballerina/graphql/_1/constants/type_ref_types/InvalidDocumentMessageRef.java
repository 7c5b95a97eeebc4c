/*
 * Creates, on first use, the link from a shared type reference to a finite type whose only member
 * is InvalidDocumentMessageString.value. TypeInitializer's global lock makes sure one thread at a
 * time sets the referred type. The volatile flags let calls skip the lock after setup and let
 * re-entrant calls on the locking thread return early. loadAnnotations, passed to TypeInitializer,
 * applies the stored annotation data and then marks the reference ready.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InvalidDocumentMessageString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InvalidDocumentMessageRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INVALID_DOCUMENT_MESSAGE$_0", GraphqlModule.module, 6, true);
    private InvalidDocumentMessageRef () {
    }
    public static BTypeReferenceType get() {
        // Once loadAnnotations has run, every later call returns here without touching the lock.
        if (f$is_initialized) {
            return referenceType;
        }
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!f$is_initialized) {
                // This is raised before the referred type is set, so any lookup that comes back
                // here on this thread during the step below takes the early return.
                f$is_initializing = true;
                BTypeReferenceType referenceType = InvalidDocumentMessageRef.referenceType;
                Set<Object> set = new LinkedHashSet<>();
                set.add(InvalidDocumentMessageString.value);
                referenceType.setReferredType(new BFiniteType("$anonType$INVALID_DOCUMENT_MESSAGE$_0", "INVALID_DOCUMENT_MESSAGE", set, 6));
                TypeInitializer.loadTypeAnnotations(InvalidDocumentMessageRef::loadAnnotations);
            }
        } finally {
            // Whether or not setup throws, the lock is freed here, so threads waiting in lock()
            // can go on.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    public static void loadAnnotations() {
        // annotationDataMap is shared module data; the annotations meant for this reference are
        // applied here, once its referred type has been set.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        f$is_initializing = false;
    }
}
