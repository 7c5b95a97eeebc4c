/*
 * Lazily completes a shared union of nil and a read-only intersection type built over a map of
 * json. The union is allocated at class load and filled on the first get() call, under the
 * runtime's global type-initialization lock. That call sets the member list, then the
 * original-member list, then loads annotations before marking the union initialized. The two
 * helpers build identical but separate nested type objects into fresh two-slot arrays.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyJsonMapOrNullUnion{

    private ReadonlyJsonMapOrNullUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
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
            if (!initialized) {
                initializing = true;
                // Both helpers receive arrays of exactly two slots, matching the two indexes they
                // write.
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // The lock is released even if building a member throws, leaving initialized false so
            // the next call tries again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // Member 0 nests three levels deep. The outer intersection has the constituents map of
        // json and readonly. Its effective type, passed as the fourth argument, is a map whose
        // constraint is a second intersection of json and readonly. That inner intersection's
        // effective type is TYPE_READONLY_JSON. Both effective types are cast to
        // IntersectableReferenceType as the constructor requires.
        members[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_JSON, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(new BIntersectionType("", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_JSON, 7, true), true), 6, true);
        members[1] = PredefinedTypes.TYPE_NULL;
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        // Rebuilds the same nested structure from scratch, so the original-member list owns its
        // own intersection and map objects rather than sharing those in the member list.
        originalMembers[0] = new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_JSON, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(new BIntersectionType("", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_JSON, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) PredefinedTypes.TYPE_READONLY_JSON, 7, true), true), 6, true);
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
        return originalMembers;
    }
}
