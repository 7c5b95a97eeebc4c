/*
 * Holds the type reference $anonType$return$processQuery$_0 of GraphqlModule, bound on the first
 * get() to the record type of the same name. The binding runs once inside the global
 * type-initializing lock, and the volatile initialized flag serves all later calls without
 * locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$return$processQuery$_0 {

    // BTypeReferenceType instance.
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Single shared instance, named for the record it refers to. It is never replaced, only given
     * its referred type.
     */
    private static BTypeReferenceType referenceType =
            new BTypeReferenceType("$anonType$return$processQuery$_0", GraphqlModule.module, 6, false);

    // Private constructor to prevent instantiation from other classes.
    private $anonType$return$processQuery$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited while another finished setup sees true here and skips straight
            // to returning the reference.
            if (!initialized) {
                initializing = true;
                // Load any required types as local field.
                referenceType.setReferredType(
                        ballerina.graphql._1.types.record_types.$anonType$return$processQuery$_0.get());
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
