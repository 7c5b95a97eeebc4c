/*
 * Lazily builds a shared runtime union type whose members are the anonymous getAttribute return
 * type and nil. The type object exists from class load with no members; get() fills them once
 * under the global type-initialising lock and returns that same instance to every caller.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.$anonType$return$getAttribute$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AttributeValueUnion {

    private AttributeValueUnion() {
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0L);

    /**
     * Double-checked: the volatile flag lets later calls skip the lock, and the second check
     * inside the lock stops two threads from both filling the members.
     */
    public static BUnionType get() {
        if (initialized) {
            return AttributeValueUnion.type;
        }
        // A nested call on the thread already building this type gets the unfinished instance
        // instead of starting the member setup again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return AttributeValueUnion.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {

            if (!initialized) {
                initializing = true;

                type.setMemberTypes(createMemberTypes(new Type[2]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return AttributeValueUnion.type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = $anonType$return$getAttribute$_0.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] memberTypes) {
        memberTypes[0] = $anonType$return$getAttribute$_0.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
        return memberTypes;
    }
}
