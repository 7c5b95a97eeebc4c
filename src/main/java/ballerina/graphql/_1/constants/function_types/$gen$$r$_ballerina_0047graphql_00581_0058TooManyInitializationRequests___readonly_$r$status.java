/*
 * Defines in v a zero-argument function type whose return type is a finite type that has exactly
 * one member, the integer 4429. Both types are built together in a static block.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$status {
    /**
     * The field is assigned in the static block instead of inline because the value set has to be
     * filled before the finite type is constructed.
     */
    public static FunctionType v;
    static {
        // LinkedHashSet keeps insertion order; with a single element, order has no effect.
        Set<Object> values = new LinkedHashSet<>();
        values.add(4429L);
        // Because values holds only 4429, a result of 4430 or any other integer does not match
        // this return type.
        v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BFiniteType("", "", values,  6), 32, "$gen$$r$(ballerina&0047graphql&00581&0058TooManyInitializationRequests & readonly)$r$status");
    }
}
