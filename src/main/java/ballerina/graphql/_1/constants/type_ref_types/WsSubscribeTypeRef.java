/*
 * Lazily builds a type reference named $anonType$WS_SUBSCRIBE$_0. Its referred type is a finite
 * type holding exactly one string value, SubscribeName.value. Under the runtime-wide type lock,
 * get constructs the finite type, attaches it, and registers loadAnnotations with TypeInitializer.
 * That callback applies the annotation data to the reference and then sets the flags that let
 * later calls return without locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.SubscribeName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class WsSubscribeTypeRef {

    private static BTypeReferenceType type;

    /**
     * Volatile, because get reads it outside the lock while loadAnnotations writes it.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private WsSubscribeTypeRef() {
    }

    static {
        type = new BTypeReferenceType("$anonType$WS_SUBSCRIBE$_0", GraphqlModule.module, 6, true);
    }

    @SuppressWarnings({"unchecked"})
    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant request from the thread that is initializing this type
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    // Raised before the finite type is built, so a re-entrant get from this thread
                    // returns the reference at once.
                    initializing = true;
                    // Holds the single allowed value. The raw Set is why the add is unchecked,
                    // which the annotation on get silences.
                    final Set stringValSet = new LinkedHashSet();
                    stringValSet.add(SubscribeName.value);
                    type.setReferredType(new BFiniteType("$anonType$WS_SUBSCRIBE$_0", "WS_SUBSCRIBE",
                            stringValSet, 6));
                    TypeInitializer.loadTypeAnnotations(WsSubscribeTypeRef::loadAnnotations);
                }
            } finally {
                // Released in finally, so an exception while building the finite type or loading
                // annotations still frees the shared lock.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        // Cleared only after initialized is true, so there is never a moment when both flags read
        // false.
        initializing = false;
    }
}
