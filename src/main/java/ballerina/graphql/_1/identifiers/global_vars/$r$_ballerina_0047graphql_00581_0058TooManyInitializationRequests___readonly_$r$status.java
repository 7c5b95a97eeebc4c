/*
 * Holds one function value that binds GraphqlLambdas.readonlyTooManyInitializationRequestsStatus
 * to a function type with no parameters. Its return is a finite type whose only member is the long
 * value 4429L.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.LinkedHashSet;

public class $r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$status {
    /**
     * The private constructor blocks instantiation, because the static field is the only member
     * meant for use.
     */
    private $r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$status(){}
    /**
     * The BFiniteType is built with empty name strings and a one-element LinkedHashSet filled by
     * an anonymous subclass initialiser. As a result, the declared return admits exactly 4429L and
     * no other value. A new set and a new type object are created each time this class
     * initialises.
     */
    public static FPValue statusFunction = new FPValue(GraphqlLambdas::readonlyTooManyInitializationRequestsStatus,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     new BFiniteType("", "", new LinkedHashSet<Object>() {{add(4429L);}},  6),
            32L, "$r$(ballerina/graphql:1:TooManyInitializationRequests & readonly)$r$status"),
            null,
            true
    );
}
