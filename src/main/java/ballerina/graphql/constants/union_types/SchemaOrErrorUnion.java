/*
 * Lazily builds a two-member union of a read-only intersection of __Schema with the predefined
 * readonly type and the graphql Error type. get() sets the flattened and original member lists,
 * each built by its own helper, under the global type-initialization lock. It then loads type
 * annotations and marks the union ready. Both helpers construct a new BIntersectionType, so the
 * two lists carry equal but separate intersection objects.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class SchemaOrErrorUnion {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * A shell created at class load; its members arrive only through get().
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 4, false, 32L);

    private SchemaOrErrorUnion() {}

    public static BUnionType get() {
        if (initialized) return type;
        // A re-entry on the thread already running this build returns the unfinished shell; other
        // threads wait on the lock instead.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                
                Type[] memberTypes = new Type[2];
                SchemaOrErrorUnion.createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                SchemaOrErrorUnion.createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        Module module = GraphqlModule.module;
        // The intersection is given twice: once by its constituents, __Schema and readonly, and
        // once by an effective type fetched from the
        // _ballerina_0047graphql_00581_0058__Schema___readonly_ record class and passed to the
        // constructor.
        Type[] memberResIntSys0 = {__Schema.get(), PredefinedTypes.TYPE_READONLY};
        var effectiveType = (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get();
        memberTypes[0] = new BIntersectionType("", module, memberResIntSys0, effectiveType, 6, true);
        // Referenced by its fully qualified name, since this Error class does not appear among the
        // file's imports.
        var type1 = (Type) ballerina.graphql._1.constants.type_ref_types.Error.get();
        memberTypes[1] = type1;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {

        Module module = GraphqlModule.module;
        // Built from the same two constituents and effective type as in createMemberTypes, so any
        // change to the intersection must be made in both helpers.
        Type[] originalMemberInt0 = {__Schema.get(), PredefinedTypes.TYPE_READONLY};
        var effectiveType = (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get();
        originalMemberTypes[0] = new BIntersectionType("", module, originalMemberInt0, effectiveType, 6, true);
        var originalMemberType1 = (Type) ballerina.graphql._1.constants.type_ref_types.Error.get();
        originalMemberTypes[1] = originalMemberType1;
    }
}
