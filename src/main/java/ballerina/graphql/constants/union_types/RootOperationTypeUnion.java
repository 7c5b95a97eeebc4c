/*
 * Defines the parser module's RootOperationType as a union of three singleton finite types for the
 * subscription, mutation and query operation values, and links it to its read-only counterpart.
 * get() fills the members once under the global type-initializing lock. It then attaches an
 * intersection of this type with readonly whose effective type is RootOperationTypeReadonlyUnion.
 * createMembers builds each finite type from the shared string constants and is called once for
 * each member list.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.ParserModuleHolder;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.SubscriptionKey;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RootOperationTypeUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private RootOperationTypeUnion() {
    }
    
    public static final BUnionType type = new BUnionType("RootOperationType", ParserModuleHolder.module, 6, false, 8589934625L);
    
    public static BUnionType get() {
        if (loaded) {
            return type;
        }
        // Only the thread already inside the setup may see the type before loaded is true; any
        // other thread waits on the lock.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                type.setMemberTypes(createMembers());
                type.setOriginalMemberTypes(createMembers());
                // The nested get() runs on the thread that holds the lock while loading is true,
                // so it returns this partly built type at once instead of repeating the setup. The
                // read-only union is fetched through its own get(), so its members are set before
                // it becomes the intersection's effective type.
                type.setImmutableType(new BIntersectionType("", ParserModuleHolder.module, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)RootOperationTypeReadonlyUnion.get(), 6, true));
                TypeInitializer.loadTypeAnnotations();
                loaded = true;
                loading = false;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    
    // Builds a singleton finite type for each root operation value.
    static Type[] createMembers() {
        Set<Object> subscription = new LinkedHashSet<>();
        subscription.add(SubscriptionKey.value);
        Type subscriptionType = new BFiniteType("$anonType$OPERATION_SUBSCRIPTION$_0", "OPERATION_SUBSCRIPTION", subscription, 6);
        Set<Object> mutation = new LinkedHashSet<>();
        mutation.add(MutationOperationName.value);
        Type mutationType = new BFiniteType("$anonType$OPERATION_MUTATION$_0", "OPERATION_MUTATION", mutation, 6);
        Set<Object> query = new LinkedHashSet<>();
        query.add(ParamQueryValue.value);
        Type queryType = new BFiniteType("$anonType$OPERATION_QUERY$_0", "OPERATION_QUERY", query, 6);
        return new Type[]{subscriptionType, mutationType, queryType};
    }
}
