/*
 * Supplies a lazily initialized type reference for a finite type whose one member is
 * PathValue.value. The volatile initialized flag lets get() skip locking after setup. Before that,
 * callers serialize on TypeInitializer's global lock, and the winner builds the finite type and
 * passes loadAnnotations to TypeInitializer; loadAnnotations is the method that finally flips the
 * flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.PathValue;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$PATH$_0 {

    private $anonType$PATH$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$PATH$_0", GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // LinkedHashSet gives the finite type a value space with a fixed iteration order;
                // here it has exactly one entry.
                Set<Object> set = new LinkedHashSet<>();
                set.add(PathValue.value);
                refType.setReferredType(new BFiniteType("$anonType$PATH$_0", "PATH", set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$PATH$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }

    public static void loadAnnotations() {
        // Annotations are applied before initialized is set, so a thread that sees initialized as
        // true on the fast path also sees the annotated reference.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, refType);
        initialized = true;
        initializing = false;
    }
}
