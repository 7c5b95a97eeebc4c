/*
 * Lazily completes a shared union of a stream type and ClientError. The union is allocated at
 * class load. The first get() call sets the member and original-member lists under the runtime's
 * global type-initialization lock, loads type annotations, and then sets initialized. The stream
 * member depends on two sibling unions in this package, which are built through their own get()
 * calls during this one.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamOrClientErrorUnion{

    private StreamOrClientErrorUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType type= new BUnionType("", GraphqlModule.module, 0, false, 67108864L);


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
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMembers(new Type[2]));
                // Loaded only once both member lists exist, so annotation processing never sees an
                // empty union.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Finally releases the lock on every path, including a throw from a nested get() call,
            // and initialized then stays false.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] members) {
        // Builds a stream type from a parameterized wrapper around GenericResponseUnionType.get()
        // and from ClientErrorOrNull.get(). Neither is imported, so both are classes of this same
        // package. A new stream object is made per helper call.
        members[0] = new BStreamType(new BParameterizedType(GenericResponseUnionType.get(), 4), ClientErrorOrNull.get());
        members[1] = ClientError.get();
        return members;
    }

    static Type[] createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = new BStreamType(new BParameterizedType(GenericResponseUnionType.get(), 4), ClientErrorOrNull.get());
        originalMembers[1] = ClientError.get();
        return originalMembers;
    }
}
