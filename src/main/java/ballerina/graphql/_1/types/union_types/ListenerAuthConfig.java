/*
 * Builds the runtime union type ListenerAuthConfig from four scoped auth configurations once, on
 * demand, and returns the same BUnionType instance afterwards. Besides the flattened and declared
 * member lists, get() links a readonly intersection as the type's immutable form. It then hands
 * loadAnnotations to the type initializer. The global type-initializing lock and two volatile
 * flags control when the build runs.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ReadonlyListenerAuthConfigUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/// ```
/// type ListenerAuthConfig FileUserStoreConfigWithScopes|LdapUserStoreConfigWithScopes|JwtValidatorConfigWithScopes|OAuth2IntrospectionConfigWithScopes;
/// ```
public class ListenerAuthConfig {

    private ListenerAuthConfig() {}

    /**
     * Only loadAnnotations sets this, so the lock-free return in get() takes effect once
     * annotations are processed.
     */
    private static volatile boolean initialized = false;
    /**
     * Guards against re-entry: a nested get() on the thread holding the lock returns the
     * unfinished instance instead of building again.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, listenerAuthConfigType);
        initialized = true;
        initializing = false;
    }

    public static final BUnionType listenerAuthConfigType = new BUnionType("ListenerAuthConfig", GraphqlModule.module, 6, false, 1L);
    public static BUnionType get() {
        if (initialized)
            return listenerAuthConfigType;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return listenerAuthConfigType;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because another thread may have finished the build in
            // the meantime.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = listenerAuthConfigType;
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                // The fully qualified name is needed because the simple name ListenerAuthConfig
                // would mean this class. The intersection pairs that referenced type with readonly
                // and uses ReadonlyListenerAuthConfigUnionType, cast to
                // IntersectableReferenceType, as its effective type. It is set after the member
                // lists and before annotations load.
                typeRef.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.ListenerAuthConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyListenerAuthConfigUnionType.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(ListenerAuthConfig::loadAnnotations);
            }
            return listenerAuthConfigType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    /**
     * Slot order follows the declared union, and the four entries match the array size in get().
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfigWithScopes.get();
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfigWithScopes.get();
        memberTypes[2] = ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfigWithScopes.get();
        memberTypes[3] = ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfigWithScopes.get();
    }
    /**
     * Fills the declared list with the same four entries, in the same order, as createMembers.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        memberTypes[0] = ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfigWithScopes.get();
        memberTypes[1] = ballerina.graphql._1.constants.type_ref_types.LdapUserStoreConfigWithScopes.get();
        memberTypes[2] = ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfigWithScopes.get();
        memberTypes[3] = ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfigWithScopes.get();
    }
}
