/*
 * Lazily links a type reference to the record type from QueryComplexityConfigRecordType.get(). The
 * first get() to pass the lock attaches that record and calls loadTypeAnnotations without a
 * callback. With no loadAnnotations method in this class, it sets initialized itself before
 * unlocking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$QueryComplexityConfig$_0 {

    private $anonType$QueryComplexityConfig$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$QueryComplexityConfig$_0", GraphqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                refType.setReferredType(
                        ballerina.graphql._1.types.record_types.QueryComplexityConfigRecordType.get());
                TypeInitializer.loadTypeAnnotations();
                // Both flags change before the lock is released, so the next thread to acquire it
                // finds initialized true and skips the build.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }
}
