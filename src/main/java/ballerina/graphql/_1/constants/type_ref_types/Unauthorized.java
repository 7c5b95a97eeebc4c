/*
 * Keeps the Unauthorized reference type as one shared object and ties it to the Unauthorized
 * record type the first time get() is called.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Unauthorized {

    private Unauthorized() {}

    private static volatile boolean loaded = false;

    /**
     * True while the referred type and annotations are being set; it is read together with the
     * lock check to allow reentry from the same thread.
     */
    private static volatile boolean loading = false;

    private static BTypeReferenceType type = new BTypeReferenceType("Unauthorized",
            GraphqlModule.module,
            0,
            false);



    public static BTypeReferenceType get() {
        if (loaded) {
            return type;
        }
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double-checked, because another thread may have bound the reference while this one
            // waited for the lock.
            if (!loaded) {
                loading = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.Unauthorized.get());
                TypeInitializer.loadTypeAnnotations();
                loaded = true;
                loading = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
