/*
 * Lazily gives a named reference type a finite target whose only member is
 * EnumValueLocation.value. get() returns without locking once ready. Otherwise it takes the
 * runtime's global type-initialization lock, and on the first pass sets the target and passes
 * loadAnnotations to the runtime. That callback processes annotations and then marks the type
 * initialized.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.EnumValueLocation;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$ENUM_VALUE$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$ENUM_VALUE$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$ENUM_VALUE$_0",
            GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Lets the thread that is mid-build read the reference without repeating the build.
            // Other threads fall through to the lock.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;

                Set set = new LinkedHashSet<>();
                set.add(EnumValueLocation.value);
                type.setReferredType(new BFiniteType("$anonType$ENUM_VALUE$_0", "ENUM_VALUE",
                        set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$ENUM_VALUE$_0::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so that an exception in the build still releases the lock shared
            // by every type holder.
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
