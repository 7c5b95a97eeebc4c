/*
 * Lazily builds the shared union of string and a read-only string array. The array member is a
 * BIntersectionType of StringArray.arrayType and readonly, whose effective type is
 * ReadonlyStringArray.arrayType. StringOrStringArrayUnion.get() uses this union as the effective
 * type of that union's immutable form. Members come from static array type fields rather than
 * get() calls on record types.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrReadonlyStringArrayUnion {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Also returned through StringOrStringArrayUnion's immutable intersection, so code that
     * reaches it there receives this same object.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);

    private StringOrReadonlyStringArrayUnion() {
    }

    public static BUnionType get() {
        if (!initialized) {
            // A nested call from the thread that is building the type gets it as built so far.
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // Two slots: string, then the read-only string array intersection.
                        Type[] memberTypes = new Type[2];
                        createMemberTypes(memberTypes);
                        type.setMemberTypes(memberTypes);
                        Type[] originalMemberTypes = new Type[2];
                        createOriginalMemberTypes(originalMemberTypes);
                        type.setOriginalMemberTypes(originalMemberTypes);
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
        // The intersection joins the mutable string array type with readonly, and
        // ReadonlyStringArray.arrayType is given as the type it resolves to.
        memberTypes[1] = new BIntersectionType("", GraphqlModule.module, new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, ((IntersectableReferenceType) ReadonlyStringArray.arrayType), 6, true);
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_STRING;
        // A fresh intersection object is made here, so the member and original lists hold distinct
        // instances built from the same arguments.
        originalMemberTypes[1] = new BIntersectionType("", GraphqlModule.module, new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, ((IntersectableReferenceType) ReadonlyStringArray.arrayType), 6, true);
    }
}
