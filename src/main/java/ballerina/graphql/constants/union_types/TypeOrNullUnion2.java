/*
 * Lazily builds the union of the __Type record type and nil, then attaches its immutable form.
 * That form is an intersection of this union with readonly, whose effective type is
 * ReadonlyTypeOrNullUnion. Building this union therefore also builds that readonly union within
 * the same locked section.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class TypeOrNullUnion2 {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 7, false, 0);

    private TypeOrNullUnion2() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            type.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            type.setOriginalMemberTypes(originalMemberTypes);

            // The inner get() returns at once through the re-entrant check, which gives the
            // intersection this very type as a constituent. ReadonlyTypeOrNullUnion.get() then
            // takes the reentrant lock again.
            type.setImmutableType(new BIntersectionType("", GraphqlModule.module,
                new Type[]{get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyTypeOrNullUnion.get(),
                7, true));
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] memberTypes) {
        // This uses the plain __Type, whereas the readonly counterpart wraps __Type in an
        // intersection with readonly.
        memberTypes[0] = __Type.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] memberTypes) {
        // This sets the same members as createMembers, in the same order.
        memberTypes[0] = __Type.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
