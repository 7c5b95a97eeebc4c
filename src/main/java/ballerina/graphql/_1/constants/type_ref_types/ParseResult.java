/*
 * Lazily binds the ParseResult type reference to its record type and returns it. This reference is
 * built with 0 as its third constructor argument, where most neighbouring references pass 6, but
 * binding follows the same steps. There is a lock-free check, a same-thread re-entry check, then a
 * locked re-check, binding, annotation loading and the flag updates.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ParseResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("ParseResult", GraphqlModule.module, 0, false);

    private ParseResult() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // The lock-ownership test keeps other threads from taking the reference while its referred
        // type is still unset.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                ParseResult.initializing = true;
                ParseResult.referenceType.setReferredType(ballerina.graphql._1.types.record_types.ParseResult.get());
                // Runs with initializing still true, so a call back into get() from annotation
                // loading on this thread returns early.
                TypeInitializer.loadTypeAnnotations();
                ParseResult.initialized = true;
                ParseResult.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
