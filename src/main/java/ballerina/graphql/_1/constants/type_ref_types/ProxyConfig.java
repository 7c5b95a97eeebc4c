/*
 * Holds one shared type reference named ProxyConfig. On the first get() call it points that
 * reference at the ProxyConfig record type, under the runtime's global type-initialization lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ProxyConfig { 
    private ProxyConfig() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("ProxyConfig", GraphqlModule.module, 6, false);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // A thread can already hold the lock while this setup is under way, for example when
        // resolving the record type calls back here. In that case the reference is returned before
        // its referred type is set, which ends the loop.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.graphql._1.types.record_types.ProxyConfig.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
}
