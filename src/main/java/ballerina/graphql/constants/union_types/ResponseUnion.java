/*
 * Lazily builds an unnamed union whose flattened member list has four entries and whose original
 * member list has two, and shares it through get(). The flattened list names GenericResponse, the
 * $anonType$executeWithType$_0 record, the predefined json type and ClientError directly. The
 * original list keeps GenericResponseOrJsonUnionType as a single member beside ClientError. Both
 * lists are set under the global type-initialization lock before annotations load and the type is
 * marked ready.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.constants.type_ref_types.GenericResponse;
import ballerina.graphql._1.types.record_types.$anonType$executeWithType$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ResponseUnion {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Built with a null module, unlike the module-owned unions beside it.
     */
    public static final BUnionType type = new BUnionType("", null, 5, false, 0L);

    private ResponseUnion() {}

    public static BUnionType get() {
        if (initialized) return type;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                
                // Each size must match the slots its helper fills: 4 here and 2 for the original
                // members below.
                Type[] memberTypes = new Type[4];
                ResponseUnion.createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                ResponseUnion.createOriginalMemberTypes(originalMemberTypes);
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

        var type0 = (Type) GenericResponse.get();
        memberTypes[0] = type0;
        var type1 = (Type) $anonType$executeWithType$_0.get();
        memberTypes[1] = type1;
        // json is a predefined constant, so it fills slot 2 without a get() call; as a result, the
        // local name type2 ends up holding the value for slot 3.
        memberTypes[2] = PredefinedTypes.TYPE_JSON;
        var type2 = (Type) ClientError.get();
        memberTypes[3] = type2;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {

        // GenericResponseOrJsonUnionType's get() runs here while this thread already holds the
        // global lock.
        var originalMemberType0 = (Type) GenericResponseOrJsonUnionType.get();
        originalMemberTypes[0] = originalMemberType0;
        var originalMemberType1 = (Type) ClientError.get();
        originalMemberTypes[1] = originalMemberType1;
    }
}
