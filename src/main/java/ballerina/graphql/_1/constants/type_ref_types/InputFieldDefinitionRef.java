/*
 * Fills in a module-wide type reference the first time get is called, using a finite type whose
 * single member is InputFieldDefinitionString.value. The global lock makes threads take turns on
 * first use, and the two volatile flags track whether setup is done or under way. Once the type is
 * set, TypeInitializer is given loadAnnotations, which applies entries from
 * $annotation_data.annotationDataMap and marks the reference ready.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InputFieldDefinitionString;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InputFieldDefinitionRef {
    private static volatile boolean f$is_initialized;
    private static volatile boolean f$is_initializing;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("$anonType$INPUT_FIELD_DEFINITION$_0", GraphqlModule.module, 6, true);
    private InputFieldDefinitionRef () {
    }
    public static BTypeReferenceType get() {
        if (f$is_initialized) {
            return referenceType;
        }
        // If this thread holds the lock and setup is under way, the call re-entered from inside
        // setup, so the reference is returned as it stands to break the cycle.
        if (f$is_initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        // Every thread that gets past both checks waits here, so only one of them builds the
        // finite type at a time.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!f$is_initialized) {
                f$is_initializing = true;
                BTypeReferenceType referenceType = InputFieldDefinitionRef.referenceType;
                Set<Object> set = new LinkedHashSet<>();
                set.add(InputFieldDefinitionString.value);
                // The finite type is built from the one-element set above, so
                // INPUT_FIELD_DEFINITION accepts just that one string.
                referenceType.setReferredType(new BFiniteType("$anonType$INPUT_FIELD_DEFINITION$_0", "INPUT_FIELD_DEFINITION", set, 6));
                TypeInitializer.loadTypeAnnotations(InputFieldDefinitionRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        f$is_initialized = true;
        f$is_initializing = false;
    }
}
