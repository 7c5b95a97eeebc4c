/*
 * Supplies the GRAPHQL_ERRORS type lazily: a type reference whose referred type is a finite type
 * whose single member is GraphqlErrorsName.value. The first get() call sets this up under the
 * shared type-initializing lock. Annotation processing goes through loadAnnotations, which alone
 * sets the ready flag, so later calls return at once without locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.GraphqlErrorsName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type GRAPHQL_ERRORS

public class $anonType$GRAPHQL_ERRORS$_0 {

    /**
     * Set after the annotations are attached, making a true value a promise that the returned type
     * is complete.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$GRAPHQL_ERRORS$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$GRAPHQL_ERRORS$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Guards against re-entry: the setup thread may ask for this type again before
        // loadAnnotations has run.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(GraphqlErrorsName.value);
                referenceType
                        .setReferredType(new BFiniteType("$anonType$GRAPHQL_ERRORS$_0", "GRAPHQL_ERRORS", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$GRAPHQL_ERRORS$_0::loadAnnotations);
            }
        } finally {
            // Released in finally so that a failure during setup cannot leave other threads
            // blocked on the shared lock.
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
