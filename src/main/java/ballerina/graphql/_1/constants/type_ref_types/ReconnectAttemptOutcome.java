/*
 * Holds one shared type reference named ReconnectAttemptOutcome. On the first get() call it points
 * that reference at a finite type whose only members are three string constants. Setup runs under
 * the global type-initialization lock, and loadAnnotations, passed to TypeInitializer as a
 * callback, processes annotations and then sets the flags that end setup.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.CloseAndReturn;
import ballerina.graphql.constants.strings.CloseAndRetry;
import ballerina.graphql.constants.strings.DoneType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ReconnectAttemptOutcome { 
    private ReconnectAttemptOutcome() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("ReconnectAttemptOutcome", GraphqlModule.module, 6, true);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // A call from this same thread while setup is under way gets the reference back
        // unfinished, instead of starting setup again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                // LinkedHashSet keeps insertion order, so the finite type lists DoneType.s,
                // CloseAndReturn.s and CloseAndRetry.s in that order. Two equal values would
                // collapse into one member.
                Set values = new LinkedHashSet<>();
                values.add(DoneType.s);
                values.add(CloseAndReturn.s);
                values.add(CloseAndRetry.s);
                referenceType.setReferredType(new BFiniteType("ReconnectAttemptOutcome", "ReconnectAttemptOutcome", values, 6));
                TypeInitializer.loadTypeAnnotations(ReconnectAttemptOutcome::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
   public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
   }
}
