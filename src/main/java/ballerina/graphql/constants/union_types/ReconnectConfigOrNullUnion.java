/*
 * Lazily completes a shared union of nil and the intersection of ReconnectConfig with readonly.
 * The union object is created at class load. The first get() call fills its member and
 * original-member lists under the runtime's global type-initialization lock, loads annotations,
 * and then marks it initialized. Both helpers ask the ReconnectConfig types for their own lazily
 * built instances.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ReconnectConfig;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ReconnectConfig___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReconnectConfigOrNullUnion{

    private ReconnectConfigOrNullUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Shared by all callers of get(); holding it directly skips the lazy build, so its member
     * lists may still be unset.
     */
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 7, false, 32L);


    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this type is being built: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so two threads that both missed the fast path do not both
            // build the members.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                // Called after both member lists are set, so annotations are attached to a fully
                // populated union.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // The intersection's constituents are ReconnectConfig and readonly. Its effective type
        // comes from _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get() and is
        // cast to IntersectableReferenceType, so the cast throws ClassCastException if that call
        // returns another kind of type. Both record types are initialized through their own get()
        // calls while this build holds the lock.
        members[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{ReconnectConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get(), 6, true);
        members[1] = PredefinedTypes.TYPE_NULL;
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        // Builds a second intersection object, so member and original-member lists never share it.
        originalMembers[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{ReconnectConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ReconnectConfig___readonly_.get(), 6, true);
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
        return originalMembers;
    }
}
