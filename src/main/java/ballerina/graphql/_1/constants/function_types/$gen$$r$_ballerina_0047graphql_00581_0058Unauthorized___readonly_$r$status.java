/*
 * Keeps in v a zero-argument function type whose return type is a finite type containing only the
 * integer 4401. A static block builds the value set first and then both types.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$status {
    /**
     * The assignment is left to the static block because the constructor call needs the value set
     * already populated.
     */
    public static FunctionType v;
    static {
        Set<Object> values = new LinkedHashSet<>();
        // With 4401 as the set's only element, the finite return type admits that single integer
        // and rejects everything else, for example 4400.
        values.add(4401L);
        v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BFiniteType("", "", values,  6), 32, "$gen$$r$(ballerina&0047graphql&00581&0058Unauthorized & readonly)$r$status");
    }
}
