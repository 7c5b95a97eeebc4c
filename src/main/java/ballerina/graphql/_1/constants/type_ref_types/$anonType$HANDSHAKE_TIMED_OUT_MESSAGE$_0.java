/*
 * Produces the type reference for a finite type holding only HandshakeTimeoutMessage.value. The
 * reference object exists from class load, but its referred type and annotations are filled in by
 * the first get() that wins TypeInitializer's global lock. loadAnnotations, passed to
 * TypeInitializer.loadTypeAnnotations, applies $annotation_data.annotationDataMap and flips the
 * volatile flags that let get() skip locking afterwards.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.HandshakeTimeoutMessage;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$HANDSHAKE_TIMED_OUT_MESSAGE$_0 {
    private  static volatile boolean $annotsInitialized = false;

    private static volatile boolean $initializing = false;

    private static BTypeReferenceType $typeRef = new  BTypeReferenceType("$anonType$HANDSHAKE_TIMED_OUT_MESSAGE$_0", GraphqlModule.module, 6, true);

    private $anonType$HANDSHAKE_TIMED_OUT_MESSAGE$_0() {
    }

    public static BTypeReferenceType get() {
       if ($annotsInitialized) {
            return $typeRef;
       } else if ($initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()){
            return $typeRef;
        } else {
            // Blocks while any other thread holds the global lock, so set-up of this type and of
            // the other types sharing that lock happens one at a time.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if ($annotsInitialized) {
                     return $typeRef;
                }
                $initializing = true;
                Set set = new LinkedHashSet<>();
                set.add(HandshakeTimeoutMessage.value);
                $typeRef.setReferredType(new BFiniteType("$anonType$HANDSHAKE_TIMED_OUT_MESSAGE$_0", "HANDSHAKE_TIMED_OUT_MESSAGE", set, 6));
                // The callback, not this method, sets $annotsInitialized; until it runs, later
                // get() calls keep going through the lock.
                TypeInitializer.loadTypeAnnotations($anonType$HANDSHAKE_TIMED_OUT_MESSAGE$_0::loadAnnotations);
                return $typeRef;
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, $typeRef);
        $annotsInitialized = true;
        $initializing = false;
    }
}
