package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the status field of Unauthorized: a function value with no parameters that the record
 * type calls when a new value leaves the field out. Its function type is the one registered under
 * the same name in the function type table.
 */
public class $Unauthorized_$r$Unauthorized$r$status {
    /**
     * Not final, so any code may assign it; this class itself never changes the value after
     * initialization.
     */
    public static FPValue v = new FPValue(GraphqlLambdas::unauthorizedStatus, ballerina.graphql._1.constants.function_types.$Unauthorized_$r$Unauthorized$r$status.v, null, true);

    private $Unauthorized_$r$Unauthorized$r$status() {
    }
}
