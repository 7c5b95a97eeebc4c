/*
 * Provides a union of ParseResult and OutputObject, filled on first use under the runtime's global
 * type-initialization lock. get() builds the member array, then the original-member array, loads
 * type annotations and only then sets initialized, so a caller on another thread either waits on
 * the lock or gets a finished union.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.OutputObject;
import ballerina.graphql._1.constants.type_ref_types.ParseResult;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ParseResultOrOutputObjectUnion {

    private ParseResultOrOutputObjectUnion() {
    }

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0);

    /**
     * Written true only inside the locked block after all setup; read without the lock on the fast
     * path.
     */
    private static volatile boolean initialized = false;

    /**
     * True only while the locked block runs, or after it has thrown partway through.
     */
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembersOriginal(originalMemberTypes);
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

    /**
     * ParseResult is placed first and OutputObject second; the original list below uses the same
     * order.
     */
    static void createMembers(Type[] types) {
        types[0] = ParseResult.get();
        types[1] = OutputObject.get();
    }

    static void createMembersOriginal(Type[] types) {
        types[0] = ParseResult.get();
        types[1] = OutputObject.get();
    }

}
