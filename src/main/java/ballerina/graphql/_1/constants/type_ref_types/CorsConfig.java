/*
 * Lazily links a module-level type reference named CorsConfig to its record type and hands it out
 * through get(). The reference object is built at class load. The first get() sets its referred
 * type and loads type annotations while holding the shared type-initializing lock. Later calls
 * return it through the volatile fast path.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class CorsConfig {

    private CorsConfig() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // When this same thread is already inside the linking block, for example because resolving
        // the record type leads back here, the unlinked reference is returned. Without this, the
        // reentrant lock would let the thread start linking again and recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.CorsConfig.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            return type;
        } finally {
            // The unlock sits in finally so that an exception from the record lookup or annotation
            // loading does not leave the shared lock held and block get() in every class that uses
            // it.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("CorsConfig", GraphqlModule.module, 6, false);
    }
}
