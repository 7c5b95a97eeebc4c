/*
 * Lazily builds one shared type reference named ListenerConfiguration that refers to the record
 * type of the same name, linked once under the global type-initializing lock and then read without
 * locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ListenerConfiguration{

    private ListenerConfiguration() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("ListenerConfiguration", GraphqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Checking the lock owner keeps this shortcut to the linking thread; without it, other
            // threads could read the reference before its referred type is set.
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                type.setReferredType(ballerina.graphql._1.types.record_types.ListenerConfiguration.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
