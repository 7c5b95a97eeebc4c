/*
 * On first use, points a type reference at the record type from SubscriptionErrorRecordType.get().
 * The work is guarded by the global type-initializing lock and two volatile flags, which get()
 * sets itself after TypeInitializer.loadTypeAnnotations returns.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.record_types.SubscriptionErrorRecordType;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class SubscriptionErrorTypeRef {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType(
            "$anonType$SubscriptionError$_0", GraphqlModule.module, 6, false);

    private SubscriptionErrorTypeRef () {}

    public static BTypeReferenceType get () {
        if (initialized) {
            return referenceType;
        }

        // A recursive lookup from the initializing thread gets the type as it stands
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // If this lookup leads back to get() on the same thread, the initializing flag set
                // above makes that call return the unfinished reference instead of starting the
                // build again.
                referenceType.setReferredType(SubscriptionErrorRecordType.get());

                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Unlocking in finally keeps the global lock from staying held if building the
            // referred type throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return referenceType;
    }
}
