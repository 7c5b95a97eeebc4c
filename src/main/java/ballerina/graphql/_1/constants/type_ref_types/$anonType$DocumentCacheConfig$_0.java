/*
 * Lazily points a named reference type at the record type returned by
 * DocumentCacheConfigRecordType.get(), under the runtime's global type-initialization lock. Unlike
 * the finite-type holders, it processes no annotations: loadTypeAnnotations is called without a
 * callback. The flags are updated inside the lock, so initialization finishes within a single
 * get() call.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.DocumentCacheConfigRecordType;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$DocumentCacheConfig$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$DocumentCacheConfig$_0(){

    }

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$DocumentCacheConfig$_0",
            GraphqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                // The record type is fetched while the global lock is held. If that lookup reaches
                // this holder again, the initializing check returns this reference before its
                // target is set.
                type.setReferredType(DocumentCacheConfigRecordType.get());

                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
