/*
 * Lazily points a shared type reference at the record type returned by
 * ServerCacheConfigRecordType.get(), under the runtime's global type-initializing lock. Unlike the
 * finite-type references, it calls TypeInitializer.loadTypeAnnotations without a callback and sets
 * loaded itself inside get().
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$ServerCacheConfig$_0 {

    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$ServerCacheConfig$_0",
                                                                           GraphqlModule.module, 0x6, false);

    private $anonType$ServerCacheConfig$_0() {
    }

    public static BTypeReferenceType get() {
        if (loaded) {
            return $anonType$ServerCacheConfig$_0.typeRef;
        }
        if (loading) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return $anonType$ServerCacheConfig$_0.typeRef;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                // The record type is fetched while this thread holds the global lock; if that
                // fetch loops back here, the loading check above returns this reference early.
                typeRef.setReferredType(ballerina.graphql._1.types.record_types.ServerCacheConfigRecordType.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after the referred type is attached, so the fast path never returns a
                // reference with no referred type.
                loaded = true;
                loading = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $anonType$ServerCacheConfig$_0.typeRef;
    }

}
