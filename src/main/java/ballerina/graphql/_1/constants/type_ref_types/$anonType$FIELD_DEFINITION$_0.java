/*
 * Produces the FIELD_DEFINITION type on demand: a type reference pointing to a finite type whose
 * only member is FieldDefinitionLocation.value. The first get() call builds it under the shared
 * type-initializing lock and hands loadAnnotations to the type initializer. That method applies
 * the annotations and flips the flags that let later calls skip the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.FieldDefinitionLocation;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

// @type FIELD_DEFINITION

public class $anonType$FIELD_DEFINITION$_0 {

    private static volatile boolean initialized = false;
    /**
     * True from the start of setup until loadAnnotations finishes; with the lock-holder check in
     * get() it marks a setup already under way on this thread.
     */
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType(
        "$anonType$FIELD_DEFINITION$_0",
        GraphqlModule.module,
        6,
        true
    );

    private $anonType$FIELD_DEFINITION$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Skips the setup if another thread completed it while this one was blocked on the
            // lock.
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(FieldDefinitionLocation.value);
                referenceType.setReferredType(new BFiniteType("$anonType$FIELD_DEFINITION$_0", "FIELD_DEFINITION", set,
                        6));
                TypeInitializer.loadTypeAnnotations($anonType$FIELD_DEFINITION$_0::loadAnnotations);
            }
        } finally {
            // Runs even if the setup throws; the initialized flag is then still false, so a later
            // call tries the setup again.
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
