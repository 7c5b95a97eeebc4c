/*
 * Builds, on first use, a reference type targeting a finite type with one member,
 * EnumKindName.value. All building happens under the runtime's global type-initialization lock.
 * The runtime then receives loadAnnotations, which is the only code that marks the type complete.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.EnumKindName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$ENUM$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$ENUM$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$ENUM$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // A nested lookup on the thread doing the build gets the incomplete reference rather
            // than waiting on or repeating the build.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                // A single-element set, so the finite type accepts only EnumKindName.value.
                Set set = new LinkedHashSet<>();
                set.add(EnumKindName.value);
                type.setReferredType(new BFiniteType("$anonType$ENUM$_0", "ENUM",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$ENUM$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Reads the shared annotation data map for this type. The flags change only afterwards.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }
}
