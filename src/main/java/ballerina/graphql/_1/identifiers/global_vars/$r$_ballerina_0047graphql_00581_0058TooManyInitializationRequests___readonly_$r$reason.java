/*
 * Holds one function value that pairs GraphqlLambdas.readonlyTooManyInitializationRequestsReason
 * with a function type in the graphql module that takes no parameters and returns a string.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$reason {
    /**
     * The constructor is private, which leaves the class as a holder for reasonFunction alone.
     */
    private $r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$reason(){}
    /**
     * Initialised once, when the class loads. The Unauthorized reason holder has the same shape,
     * so the two differ only in which lambda they reference and in their name strings.
     */
    public static FPValue reasonFunction = new FPValue(GraphqlLambdas::readonlyTooManyInitializationRequestsReason,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_STRING,
            32L, "$r$(ballerina/graphql:1:TooManyInitializationRequests & readonly)$r$reason"),
            null,
            true
    );
}
