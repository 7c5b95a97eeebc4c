/*
 * Links a named reference type to a finite type with one member, JsonMimeType.value. It shares the
 * runtime's global type-initialization lock with the other type holders. The reference object
 * exists from class load, so callers may hold it before its target is set. get() sets the target
 * once and passes loadAnnotations to the runtime as a callback, and only that callback marks the
 * type as ready.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.JsonMimeType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$CONTENT_TYPE_JSON$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$CONTENT_TYPE_JSON$_0(){

    }

    /**
     * Created at class load so that get() hands out this one object both during and after
     * initialization.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$CONTENT_TYPE_JSON$_0",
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

                Set set = new LinkedHashSet<>();
                set.add(JsonMimeType.value);
                type.setReferredType(new BFiniteType("$anonType$CONTENT_TYPE_JSON$_0", "CONTENT_TYPE_JSON",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$CONTENT_TYPE_JSON$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        // Set only here, after annotations are processed. Until then, every get() call goes past
        // the lock-free fast path.
        initialized = true;
        initializing = false;
    }
}
