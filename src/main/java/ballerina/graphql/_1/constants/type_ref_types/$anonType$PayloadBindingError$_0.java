/*
 * Lazily points a type reference at the record type returned by
 * PayloadBindingErrorRecordType.get(). get() follows a double-checked pattern on TypeInitializer's
 * global lock. It calls loadTypeAnnotations with no callback and sets initialized itself before
 * releasing the lock.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import ballerina.graphql._1.types.record_types.PayloadBindingErrorRecordType;

public class $anonType$PayloadBindingError$_0 {

    private $anonType$PayloadBindingError$_0() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$PayloadBindingError$_0", GraphqlModule.module, 6, false);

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
                // The record type is fetched while the lock is held, so any initialization it
                // performs runs inside the same lock, and a nested call to this get() returns
                // refType through the initializing check.
                refType.setReferredType(PayloadBindingErrorRecordType.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }
}
