/*
 * Builds an unnamed union of nil and a readonly intersection of the introspection field list array
 * type with readonly, whose effective type is the readonly field array type.
 * ReadonlyListOrNullUnion uses this union as the effective type of its own immutable form, so this
 * get() can run inside that class's get() while the global lock is already held.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.IntrospectionFieldListArray;
import ballerina.graphql.constants.array_types.ReadonlyFieldArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyListIntersectionOrNullUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created empty at class load; member lists are set only by get().
     */
    public static final BUnionType type =

    new BUnionType("", GraphqlModule.module, 7, false, 32);

    public static BUnionType get() {
        if (initialized)
            return type;

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        // When reached from ReadonlyListOrNullUnion.get(), this thread already holds the lock and
        // takes it again, so the unlock in finally must run to release this extra hold.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = ReadonlyListIntersectionOrNullUnion.type;
                // The array types are read straight from their arrayType fields instead of through
                // get(), and the cast throws ClassCastException if that field holds a type that is
                // not an IntersectableReferenceType.
                type.setMemberTypes(new Type[] {

                 new BIntersectionType("", GraphqlModule.module, 

                                       new Type[] { IntrospectionFieldListArray.arrayType,
                                                    PredefinedTypes.TYPE_READONLY }, 

                                       (IntersectableReferenceType) ReadonlyFieldArray.arrayType, 6, true),
                 PredefinedTypes.TYPE_NULL
                 });
                type.setOriginalMemberTypes(new Type[] {

                 new BIntersectionType("", GraphqlModule.module, 

                                       new Type[] { IntrospectionFieldListArray.arrayType,
                                                    PredefinedTypes.TYPE_READONLY }, 

                                       (IntersectableReferenceType) ReadonlyFieldArray.arrayType, 6, true),
                 PredefinedTypes.TYPE_NULL
                });
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private ReadonlyListIntersectionOrNullUnion() {}
}
