/*
 * Lazily resolves a module-level type reference to a finite type whose only member is
 * InvalidReconnectConfigMessage.value. get() builds that finite type under the runtime's global
 * type-initializing lock and hands loadAnnotations to TypeInitializer.loadTypeAnnotations. The
 * initialized and initializing flags change only inside loadAnnotations, so the end of resolution
 * depends on that callback being run. Until it runs, initialized stays false and every caller
 * takes the locked path in get().
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InvalidReconnectConfigMessage;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class InvalidReconnectConfigMessageTypeRef {

    private final static BTypeReferenceType typeRef;
    private static volatile boolean initialized = false;
    /**
     * Read together with the lock-ownership check in get(), so a flag raised by one thread never
     * short-circuits a different thread.
     */
    private static volatile boolean initializing = false;

    private InvalidReconnectConfigMessageTypeRef() {}

    static {
        typeRef = new BTypeReferenceType("$anonType$INVALID_RECONNECT_CONFIG_MESSAGE$_0", GraphqlModule.module, 6, true);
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
            // Double check: a thread that blocked on the lock finds initialized already true and
            // skips rebuilding the finite type.
            if (!initialized) {
                initializing = true;
                // One-element set, so the finite type admits exactly one value, the message
                // string.
                Set<Object> values = new LinkedHashSet<>();
                values.add(InvalidReconnectConfigMessage.value);
                typeRef.setReferredType(new BFiniteType("$anonType$INVALID_RECONNECT_CONFIG_MESSAGE$_0", "INVALID_RECONNECT_CONFIG_MESSAGE", values, 6));
                // Passed as a method reference rather than called directly, so annotation
                // processing and the flag updates run whenever TypeInitializer invokes it.
                TypeInitializer.loadTypeAnnotations(InvalidReconnectConfigMessageTypeRef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        // Attaches any entries from the module's annotation data map to this reference before it
        // is marked resolved.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, InvalidReconnectConfigMessageTypeRef.typeRef);
        initialized = true;
        // Cleared last, so the re-entrant shortcut in get() stops applying once resolution is
        // complete.
        initializing = false;
    }

}
