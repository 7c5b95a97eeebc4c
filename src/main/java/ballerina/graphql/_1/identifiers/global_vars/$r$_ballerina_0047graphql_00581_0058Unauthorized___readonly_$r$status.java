/*
 * Holds one function value that ties GraphqlLambdas.readonlyUnauthorizedStatus to a function type
 * with no parameters. Its return is a finite type containing the single long 4401L.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.LinkedHashSet;

public class $r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$status {
    /**
     * The constructor is private, so statusFunction is read statically.
     */
    private $r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$status(){}
    /**
     * The finite return type's set holds one element, 4401L, so the declared result can take only
     * that value. This differs from the TooManyInitializationRequests status holder only in that
     * member and in the lambda it wraps.
     */
    public static FPValue statusFunction = new FPValue(GraphqlLambdas::readonlyUnauthorizedStatus,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     new BFiniteType("", "", new LinkedHashSet<Object>() {{add(4401L);}},  6),
            32L, "$r$(ballerina/graphql:1:Unauthorized & readonly)$r$status"),
            null,
            true
    );
}
