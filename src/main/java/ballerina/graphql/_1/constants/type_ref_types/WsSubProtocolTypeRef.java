/*
 * Lazily builds a type reference named $anonType$WS_SUB_PROTOCOL$_0. Its referred type is a finite
 * type that holds exactly one string value, WsSubProtocolLiteral.value. The get method builds that
 * finite type under the runtime-wide type lock and passes loadAnnotations to TypeInitializer.
 * loadAnnotations processes the annotation data for the reference and only then marks it
 * initialized, so later calls skip the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.WsSubProtocolLiteral;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class WsSubProtocolTypeRef {

    /**
     * Created once in the static block. Every get call returns this same object, even before its
     * finite type is attached.
     */
    private static BTypeReferenceType type;

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private WsSubProtocolTypeRef() {
    }

    static {
        type = new BTypeReferenceType("$anonType$WS_SUB_PROTOCOL$_0", GraphqlModule.module, 6, true);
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
                // Checked again under the lock, since a waiting thread may find another thread has
                // already built the finite type.
                if (!initialized) {
                    initializing = true;
                    // The raw Set makes the add below an unchecked call, which the annotation on
                    // get silences. The LinkedHashSet keeps insertion order, and here it holds a
                    // single member.
                    final Set stringValSet = new LinkedHashSet();
                    stringValSet.add(WsSubProtocolLiteral.value);
                    // The finite type is created inside the guarded block, so gets that run after
                    // initialization reuse this one referred type instead of building new ones.
                    type.setReferredType(new BFiniteType("$anonType$WS_SUB_PROTOCOL$_0", "WS_SUB_PROTOCOL",
                            stringValSet, 6));
                    TypeInitializer.loadTypeAnnotations(WsSubProtocolTypeRef::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Set before initializing is cleared, so no caller sees both flags false once setup has
        // finished.
        initialized = true;
        initializing = false;
    }
}
