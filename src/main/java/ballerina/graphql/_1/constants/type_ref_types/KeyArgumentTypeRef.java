/*
 * Lazily resolves a module-level type reference to a finite type accepting only KeyName.value. The
 * first get() to miss the fast path locks the runtime's global type-initializing lock, sets the
 * referred type and passes loadAnnotations to TypeInitializer.loadTypeAnnotations. That callback
 * applies the module's annotation data and then sets the flags that end resolution. Because the
 * flags change only there, initialized remains false until the callback has run.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.KeyName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class KeyArgumentTypeRef {

    private final static BTypeReferenceType typeRef;
    /**
     * Once true, get() returns without touching the lock at all.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private KeyArgumentTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$KEY_ARGUMENT$_0", GraphqlModule.module, 6, true);
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        // Re-entrant call from the initializing thread gets the not yet resolved reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guards against building a second finite type when threads race past the fast path.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                // Only this key name is a member of the finite type built below.
                values.add(KeyName.value);
                typeRef.setReferredType(new BFiniteType("$anonType$KEY_ARGUMENT$_0", "KEY_ARGUMENT", values, 6));
                // Registers the callback that completes resolution.
                TypeInitializer.loadTypeAnnotations(KeyArgumentTypeRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Runs before the flags change, so annotations are in place before the reference is
        // treated as resolved.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, KeyArgumentTypeRef.typeRef);
        initialized = true;
        // Ends the window in which the re-entrant shortcut in get() applies.
        initializing = false;
    }

}
