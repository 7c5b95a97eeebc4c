package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the reason field of Unauthorized: a function value with no parameters that the record
 * type calls when a new value leaves the field out. Its function type is the one registered under
 * the same name in the function type table.
 */
public class UnauthorizedReason {
    /**
     * The reason table entry is read once at first class load, so that entry's v has to be set
     * before this class is used.
     */
    public static FPValue reasonFunction = new FPValue(GraphqlLambdas::unauthorizedReason, ballerina.graphql._1.constants.function_types.$Unauthorized_$r$Unauthorized$r$reason.v, null, true);

    private UnauthorizedReason() {
    }
}
