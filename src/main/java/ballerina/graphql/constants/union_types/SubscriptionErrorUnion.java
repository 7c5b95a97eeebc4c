/*
 * Holds a shared union of the Unauthorized and SubscriberAlreadyExists types, filled on first use
 * by get() under the runtime's global type-initializing lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.SubscriberAlreadyExists;
import ballerina.graphql._1.constants.type_ref_types.Unauthorized;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class SubscriptionErrorUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private SubscriptionErrorUnion() {
    }
    
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);
    
    public static BUnionType get() {
        // Nothing here resets loaded, so once it is true every call takes this path and no lock is
        // taken again.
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
                // The member types come from their holders' get() methods rather than their
                // fields, and each list calls those methods separately. The global lock is already
                // held at this point, so those calls run inside this same setup.
                type.setMemberTypes(new Type[]{Unauthorized.get(), SubscriberAlreadyExists.get()});
                type.setOriginalMemberTypes(new Type[]{Unauthorized.get(), SubscriberAlreadyExists.get()});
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
