package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.MutationOperationType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the lazily built type reference for the single-value finite type MUTATION: the mutation
 * operation type. get() is the only entry point; the constructor is private, so no instances
 * exist.
 */
public class $anonType$MUTATION$_0 {

    private $anonType$MUTATION$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    /**
     * This exists from class load with no referred type until get() attaches the finite type.
     */
    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$MUTATION$_0", GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        // This is the lock-free fast path. The volatile flags make everything written before
        // initialized became true visible here.
        if (initialized) {
            return refType;
        }
        // A re-entrant call from the thread that is building the type gets the partly built
        // reference instead of waiting on its own lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have finished meanwhile.
            if (!initialized) {
                // This is set before building, so a nested get() on this thread returns the
                // reference instead of building it again.
                initializing = true;
                Set<Object> valueSpace = new LinkedHashSet<>();
                // The single value comes from the shared constant. Changing that constant changes
                // what this type accepts.
                valueSpace.add(MutationOperationType.value);
                refType.setReferredType(new BFiniteType("$anonType$MUTATION$_0", "MUTATION", valueSpace, 6));
                // initialized is set by loadAnnotations, once the annotations are on the type.
                TypeInitializer.loadTypeAnnotations($anonType$MUTATION$_0::loadAnnotations);
            }
        } finally {
            // The lock is released even if building throws, so other types can still initialize.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }

    /**
     * Sets initialized only after the annotations have been applied to the reference.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, refType);
        initialized = true;
        initializing = false;
    }
}
