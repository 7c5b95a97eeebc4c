/*
 * Maintains the FollowRedirects type reference and links it to the FollowRedirects record type on
 * first access. get() combines a volatile fast path, a same-thread reentry check and a locked
 * re-check. As a result, the link and annotation load run once across threads, and recursive
 * lookups during linking do not loop.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FollowRedirects {

    private FollowRedirects() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type;

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // isHeldByCurrentThread limits this shortcut to the thread that is doing the linking. Any
        // other thread falls through and blocks on lock() until linking ends.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.FollowRedirects.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
            // The return happens inside try, so the finally below releases the lock after the
            // return value has been computed.
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BTypeReferenceType("FollowRedirects", GraphqlModule.module, 6, false);
    }
}
