/*
 * Holds one shared type reference named Subscribe. On the first get() call it points that
 * reference at the Subscribe record type, under the runtime's global type-initialization lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Subscribe { 
    private Subscribe() {
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("Subscribe", GraphqlModule.module, 6, false);
    public static BTypeReferenceType get() {
        if(initialized) {
            return referenceType;
        }
        // A nested call on the lock-holding thread during setup returns the reference before its
        // referred type is set, which breaks re-entry.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.graphql._1.types.record_types.Subscribe.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after setup completes, so the unlocked check never exposes an
                // incomplete reference.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
   }
}
