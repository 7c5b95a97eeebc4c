/*
 * Builds on demand a four-member union of GenericResponse, the record type
 * $anonType$return$performDataBinding$_0, json and RequestError, and returns one shared BUnionType
 * tied to the GraphQL module. The flat and original member lists here hold the same four types in
 * the same order, with no nested union entry.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.GenericResponse;
import ballerina.graphql._1.constants.type_ref_types.RequestError;
import ballerina.graphql._1.types.record_types.$anonType$return$performDataBinding$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseOrRequestError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType unionType = new BUnionType("", GraphqlModule.module,
            5, false, 0L);

    private ResponseOrRequestError() {
    }

    public static BUnionType get() {
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Only the first thread to take the lock while setup is pending does the work. A
            // thread that waited sees initialized as true here and goes straight to returning the
            // instance.
            if (!initialized) {
                initializing = true;
                // Both arrays are sized for the four slots the create methods fill, so adding a
                // member means changing both sizes and both methods.
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createOriginalMembers(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = GenericResponse.get();
        memberTypes[1] = $anonType$return$performDataBinding$_0.get();
        memberTypes[2] = PredefinedTypes.TYPE_JSON;
        memberTypes[3] = RequestError.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = GenericResponse.get();
        originalMemberTypes[1] = $anonType$return$performDataBinding$_0.get();
        originalMemberTypes[2] = PredefinedTypes.TYPE_JSON;
        originalMemberTypes[3] = RequestError.get();
    }
}
