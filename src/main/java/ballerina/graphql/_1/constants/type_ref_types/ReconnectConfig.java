/*
 * Holds one shared type reference named ReconnectConfig. On the first get() call it points that
 * reference at the ReconnectConfig record type, under the runtime's global type-initialization
 * lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReconnectConfig { 
    private ReconnectConfig() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("ReconnectConfig", GraphqlModule.module, 6, false);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because a thread that waited may find setup already
            // done.
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.graphql._1.types.record_types.ReconnectConfig.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after the referred type is in place and loadTypeAnnotations has
                // returned. This way the unlocked check at the top of get() never hands out a
                // partly set up reference.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
}
