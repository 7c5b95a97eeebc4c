/*
 * Lazily builds the FRAGMENT_SPREAD type, a type reference whose referred type is a finite type
 * holding only FragmentSpreadLocation.value. After the first completed setup, get() returns
 * without locking. Before that, it fills in the referred type under the shared type-initializing
 * lock. loadAnnotations applies the annotations and sets the flags that end the setup.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.FragmentSpreadLocation;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type FRAGMENT_SPREAD

public class $anonType$FRAGMENT_SPREAD$_0 {

    /**
     * Read without the lock as a fast path; only loadAnnotations sets it.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$FRAGMENT_SPREAD$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$FRAGMENT_SPREAD$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        // Checks both the flag and lock ownership, so only the thread actually doing the setup
        // takes this shortcut; other threads go on to wait for the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock so that two threads blocked together do not both run the
            // setup.
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(FragmentSpreadLocation.value);
                referenceType
                        .setReferredType(new BFiniteType("$anonType$FRAGMENT_SPREAD$_0", "FRAGMENT_SPREAD", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$FRAGMENT_SPREAD$_0::loadAnnotations);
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
