/*
 * Keeps one shared union of int, float and decimal whose members are set the first time get()
 * runs. The setup happens under the runtime's global type-initializing lock and is published
 * through the volatile loaded flag, so later calls return the finished type without locking.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NumericUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private NumericUnion() {
    }
    
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);
    
    public static BUnionType get() {
        if (loaded) {
            return type;
        }
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                // The member order is int, then float, then decimal, and both lists are given the
                // same order.
                type.setMemberTypes(new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_DECIMAL});
                type.setOriginalMemberTypes(new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_DECIMAL});
                TypeInitializer.loadTypeAnnotations();
                loaded = true;
                loading = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
