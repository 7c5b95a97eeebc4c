/*
 * Lazily builds one shared type reference named ListenerAuthConfig that refers to the union type
 * from ListenerAuthConfigUnionType, then attaches annotations from the shared annotation data map.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ListenerAuthConfigUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ListenerAuthConfig{

    private ListenerAuthConfig() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("ListenerAuthConfig", GraphqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                // Resolving the union may reach back to this class; the initializing check above
                // returns this reference to such calls on the same thread.
                type.setReferredType(ListenerAuthConfigUnionType.get());
                TypeInitializer.loadTypeAnnotations(ListenerAuthConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Called through TypeInitializer rather than directly; it is the only place initialized
     * becomes true, so the type counts as ready only after annotations are applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

}
