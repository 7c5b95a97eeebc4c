/*
 * Describes a zero-parameter function type in the graphql module whose return type is a finite
 * type with exactly one member, 4408, so the described function can only return that value.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$status {
    /**
     * Left unassigned at declaration because the static block below must fill the value set before
     * the finite type can be built.
     */
    public static FunctionType v;

    static {
        Set<Object> values = new LinkedHashSet<>();
        // The literal is boxed as a Long, which matches Ballerina int values being Java longs; the
        // set holds this single entry.
        values.add(4408L);
        // A new unnamed finite type is created here, with empty strings for its names, so no other
        // function type shares it.
        v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BFiniteType("", "", values, 6), 32L, "$gen$$r$(ballerina&0047graphql&00581&0058ConnectionInitialisationTimeout & readonly)$r$status");
    }
}
