/*
 * Holds one shared type reference named ServerKeepAliveConfig. On the first get() call it points
 * that reference at the ServerKeepAliveConfig record type, under the runtime's global
 * type-initialization lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ServerKeepAliveConfig { 
    private ServerKeepAliveConfig() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("ServerKeepAliveConfig", GraphqlModule.module, 6, false);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // A re-entrant call from the lock-holding thread during setup returns the reference
        // without its referred type, which prevents endless recursion.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.graphql._1.types.record_types.ServerKeepAliveConfig.get());
                TypeInitializer.loadTypeAnnotations();
                // Set after everything else, so the lock-free check only passes for a finished
                // reference.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
}
