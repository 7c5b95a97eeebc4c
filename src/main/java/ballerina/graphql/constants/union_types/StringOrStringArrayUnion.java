/*
 * Lazily builds the shared union of string and a string array, and on the same first build
 * attaches its immutable form. That immutable form is the intersection of this union with
 * readonly, resolving to StringOrReadonlyStringArrayUnion. get() does all of this under the
 * runtime's global type lock and returns the same object on every call.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.StringArray;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrStringArrayUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 0);

    private StringOrStringArrayUnion() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        Type[] memberTypes = new Type[2];
                        createMemberTypes(memberTypes);
                        type.setMemberTypes(memberTypes);
                        Type[] originalMemberTypes = new Type[2];
                        createOriginalMemberTypes(originalMemberTypes);
                        type.setOriginalMemberTypes(originalMemberTypes);
                        // The inner get() runs on the building thread while initializing is true
                        // and the lock is held, so it returns this partly built type instead of
                        // recursing. StringOrReadonlyStringArrayUnion.get() then takes the same
                        // lock again on this thread and builds that union if needed. Placed after
                        // setMemberTypes, so the nested get() hands back a type that already has
                        // its members.
                        type.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, ((IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get()), 6, true));
                        TypeInitializer.loadTypeAnnotations();
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        // The plain, mutable string array type; its read-only counterpart appears only through the
        // immutable type set in get().
        memberTypes[1] = StringArray.arrayType;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_STRING;
        originalMemberTypes[1] = StringArray.arrayType;
    }
}
