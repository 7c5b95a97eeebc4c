/*
 * Builds once, on the first call to get(), the runtime union of a stream type and the predefined
 * error type, and keeps it in the static field type. get() sets the member lists under the
 * runtime's global type-initializing lock and loads type annotations. It then raises initialized
 * so that later calls skip the lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamOrError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 0, false, 0L);

    private StreamOrError() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A recursive lookup while the members are being built gets the unfinished type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType localRef = type;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            localRef.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            localRef.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        // The stream is constrained to TYPE_ANY and takes the union from ErrorOrNullUnion.get() as
        // its completion type. A new BStreamType is made on each call, so the two lists hold
        // separate stream objects with the same contents.
        types[0] = new BStreamType(PredefinedTypes.TYPE_ANY, ErrorOrNullUnion.get());
        // TYPE_ERROR is the runtime's predefined error type, not one from a module's own type
        // references.
        types[1] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BStreamType(PredefinedTypes.TYPE_ANY, ErrorOrNullUnion.get());
        types[1] = PredefinedTypes.TYPE_ERROR;
    }
}
