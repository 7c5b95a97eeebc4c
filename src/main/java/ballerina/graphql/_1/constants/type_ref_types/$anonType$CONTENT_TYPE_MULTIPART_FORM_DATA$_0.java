/*
 * Gives a named reference type a finite target that admits only MultipartMimeType.value, built on
 * first use. The target is set inside the runtime's global type-initialization lock. Annotation
 * processing is handed to the runtime through loadAnnotations, and only loadAnnotations marks the
 * type as initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.MultipartMimeType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$CONTENT_TYPE_MULTIPART_FORM_DATA$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$CONTENT_TYPE_MULTIPART_FORM_DATA$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$CONTENT_TYPE_MULTIPART_FORM_DATA$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                // A set with one element, so the finite type admits exactly
                // MultipartMimeType.value. The LinkedHashSet keeps insertion order.
                Set set = new LinkedHashSet<>();
                set.add(MultipartMimeType.value);
                type.setReferredType(new BFiniteType("$anonType$CONTENT_TYPE_MULTIPART_FORM_DATA$_0", "CONTENT_TYPE_MULTIPART_FORM_DATA",
                        set, 6));

                // Annotation processing is passed as a callback rather than run inline, so the
                // type is not yet marked initialized at this point.
                TypeInitializer.loadTypeAnnotations($anonType$CONTENT_TYPE_MULTIPART_FORM_DATA$_0::loadAnnotations);
            }
        } finally {
            // Released in finally so that a failure while building the type does not leave the
            // global lock held for every other type holder.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }
}
