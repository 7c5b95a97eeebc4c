/*
 * Defines the read-only form of the parser module's root operation type as a union of three
 * singleton finite types, one each for the subscription, mutation and query operation values. The
 * union object is created at class load with its display name, and get() fills its members once
 * under the global type-initializing lock. createMembers builds the finite types from the shared
 * string constants. It is called separately for the member list and for the original member list.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.ParserModuleHolder;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.SubscriptionKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RootOperationTypeReadonlyUnion {
    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    
    private RootOperationTypeReadonlyUnion() {
    }
    
    public static final BUnionType type = new BUnionType("(ballerina/graphql.parser:1:RootOperationType & readonly)", ParserModuleHolder.module, 6, false, 8589934625L);
    
    public static BUnionType get() {
        if (loaded) {
            return type;
        }
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                type.setMemberTypes(createMembers());
                // A second createMembers call gives the original member list its own finite type
                // instances, separate from those in the member list.
                type.setOriginalMemberTypes(createMembers());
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
        // A LinkedHashSet holds the single allowed value, so each finite type's value space is
        // exactly the one constant it is given.
        Set<Object> subscription = new LinkedHashSet<>();
        subscription.add(SubscriptionKey.value);
        Type subscriptionType = new BFiniteType("$anonType$OPERATION_SUBSCRIPTION$_0", "OPERATION_SUBSCRIPTION", subscription, 6);
        Set<Object> mutation = new LinkedHashSet<>();
        mutation.add(MutationOperationName.value);
        Type mutationType = new BFiniteType("$anonType$OPERATION_MUTATION$_0", "OPERATION_MUTATION", mutation, 6);
        Set<Object> query = new LinkedHashSet<>();
        query.add(ParamQueryValue.value);
        Type queryType = new BFiniteType("$anonType$OPERATION_QUERY$_0", "OPERATION_QUERY", query, 6);
        // The order here, subscription then mutation then query, becomes the member order of the
        // union.
        return new Type[]{subscriptionType, mutationType, queryType};
    }
}
