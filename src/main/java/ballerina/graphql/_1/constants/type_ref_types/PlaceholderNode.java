/*
 * Lazily points the PlaceholderNode type reference at its record type and returns that reference.
 * The first thread to find it unbound takes the global type-initializing lock, checks again, binds
 * it and loads annotations. It then sets the volatile flags, so later calls return without
 * locking.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class PlaceholderNode {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("PlaceholderNode", GraphqlModule.module, 6, false);

    private PlaceholderNode() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // Lets the binding thread get the reference back during its own setup, for example if the
        // record type refers to PlaceholderNode.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                PlaceholderNode.initializing = true;
                PlaceholderNode.referenceType.setReferredType(ballerina.graphql._1.types.record_types.PlaceholderNode.get());
                TypeInitializer.loadTypeAnnotations();
                // Set before initializing is cleared, so a concurrent reader does not see both
                // flags false mid-setup.
                PlaceholderNode.initialized = true;
                PlaceholderNode.initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}
