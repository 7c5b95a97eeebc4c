/*
 * Lazily ties a shared type reference to a finite type holding only InputObjectString.value. On
 * first use, get takes TypeInitializer's global lock, checks the flag again, sets the referred
 * type and passes loadAnnotations to TypeInitializer. That callback processes
 * $annotation_data.annotationDataMap for the reference and flips the volatile flags. After that,
 * get returns without locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InputObjectString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InputObjectRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INPUT_OBJECT$_0", GraphqlModule.module, 6, true);
    private InputObjectRef () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        // A nested get on the same thread, made while setup is still running, is given the
        // half-built reference instead of starting setup again.
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!f$is_initialized) {
                f$is_initializing = true;
                BTypeReferenceType referenceType = InputObjectRef.referenceType;
                // A LinkedHashSet keeps its members in the order they were added, and here it
                // holds a single value.
                Set<Object> set = new LinkedHashSet<>();
                set.add(InputObjectString.value);
                referenceType.setReferredType(new BFiniteType("$anonType$INPUT_OBJECT$_0", "INPUT_OBJECT", set, 6));
                TypeInitializer.loadTypeAnnotations(InputObjectRef::loadAnnotations);
            }
        } finally {
            // Releasing the lock in finally means a failure in setup still lets other threads get
            // past lock().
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
