/*
 * Builds an unnamed union of the introspection field list array type and nil, and attaches an
 * immutable form built as its intersection with readonly. get() fills the members first and then
 * the immutable type, whose construction calls back into this class's get() and into
 * ReadonlyListIntersectionOrNullUnion.get().
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql.constants.array_types.IntrospectionFieldListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyListOrNullUnion {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type =

    new BUnionType("", GraphqlModule.module, 7, false, 0);

    public static BUnionType get() {
        if (initialized)
            return type;

        // Needed by the immutable-type step: its nested ReadonlyListOrNullUnion.get() arrives here
        // on the same thread with initializing true and gets back the partly built type. Without
        // this return, the nested call would go for the lock it already holds and, still finding
        // initialized false, start the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = ReadonlyListOrNullUnion.type;
                type.setMemberTypes(new Type[] {

                 IntrospectionFieldListArray.arrayType,
                 PredefinedTypes.TYPE_NULL
                 });
                type.setOriginalMemberTypes(new Type[] {

                 IntrospectionFieldListArray.arrayType,
                 PredefinedTypes.TYPE_NULL
                });
                // The immutable form is this union intersected with readonly
                type.setImmutableType(new BIntersectionType("", GraphqlModule.module, 

                                                            new Type[] { ReadonlyListOrNullUnion.get(),
                                                                         PredefinedTypes.TYPE_READONLY }, 

                                                            (IntersectableReferenceType) ReadonlyListIntersectionOrNullUnion.get(), 7, true));
                TypeInitializer.loadTypeAnnotations();
                // Set only after the immutable type is attached, so a thread that reads true never
                // sees the union without it.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private ReadonlyListOrNullUnion() {}
}
