/*
 * Creates on first use a type reference to a finite type, named TYPE_NAME_FIELD, holding only
 * TypeNameFieldName.value, and then applies the module's annotation data to it. get() runs the
 * build under the global type-initializing lock. loadAnnotations, passed to
 * TypeInitializer.loadTypeAnnotations, ends the build by flipping the flags.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.TypeNameFieldName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class TypeNameFieldTypeRef {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created when the class loads, so the fast paths can hand it out; its referred type is filled
     * in only by the first locked get().
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType(
            "$anonType$TYPE_NAME_FIELD$_0", GraphqlModule.module, 6, true);

    private TypeNameFieldTypeRef () {}

    public static BTypeReferenceType get () {
        if (initialized) {
            return referenceType;
        }

        // A recursive lookup from the initializing thread gets the type as it stands
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(TypeNameFieldName.value);
                referenceType.setReferredType(new BFiniteType("$anonType$TYPE_NAME_FIELD$_0",
                        "TYPE_NAME_FIELD", values, 6));

                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            // Released in finally so that an exception while building the finite type does not
            // leave other threads blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return referenceType;
    }

    public static void loadAnnotations () {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);

        initialized = true;
        initializing = false;
    }
}
