/*
 * Sets up, on first request, a reference type whose target is a finite type holding the single
 * value ContentTypeTextHtmlValue.value. get() serves three cases: a lock-free return once ready,
 * an early return for a re-entrant call on the thread doing the build, and a locked first-time
 * build. The build ends by handing loadAnnotations to the runtime, which flips the ready flag.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.ContentTypeTextHtmlValue;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$CONTENT_TYPE_TEXT_HTML$_0 {
    /**
     * Read without the lock on the fast path. Volatile so that a thread skipping the lock still
     * sees the value written by loadAnnotations.
     */
    private static volatile boolean initialized = false;
    /**
     * True while a build is in progress. It is paired with the lock-ownership check so that only
     * the building thread takes the early return.
     */
    private static volatile boolean initializing = false;

    private $anonType$CONTENT_TYPE_TEXT_HTML$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$CONTENT_TYPE_TEXT_HTML$_0",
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
                set.add(ContentTypeTextHtmlValue.value);
                type.setReferredType(new BFiniteType("$anonType$CONTENT_TYPE_TEXT_HTML$_0", "CONTENT_TYPE_TEXT_HTML",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$CONTENT_TYPE_TEXT_HTML$_0::loadAnnotations);
            }
        } finally {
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
