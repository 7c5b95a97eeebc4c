/*
 * Holds the single runtime union of DocumentNode and nil for the graphql module. It fills the
 * member lists the first time get() runs and returns the same object on every call. The work
 * happens under the runtime's global type-initialization lock, and the volatile initialized flag
 * gives later callers a path that takes no lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableDocumentNodeUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * The object is created at class load, and this class sets no members on it at that point.
     * Code that reads this field directly, instead of calling get(), may see it before
     * createMembers has run.
     */
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 32L);

    private NullableDocumentNodeUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else {
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    // A thread that waited on the lock finds initialized already true here and
                    // goes straight to returning the type.
                    if (!initialized) {
                        initializing = true;
                        Type[] types = new Type[2];
                        createMembers(types);
                        type.setMemberTypes(types);
                        Type[] originalTypes = new Type[2];
                        createOriginalMembers(originalTypes);
                        type.setOriginalMemberTypes(originalTypes);
                        TypeInitializer.loadTypeAnnotations();
                        initialized = true;
                        initializing = false;
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
            }
        }
    }

    static void createMembers(Type[] types) {
        types[0] = DocumentNode.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = DocumentNode.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }

}
