package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$14graphql;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Same holder pattern for the possibleTypes lambda.
 */
public class $__Type_$r$__Type$r$possibleTypes {
    public static FPValue v = new FPValue($14graphql::$__Type_$r$__Type$r$possibleTypes$lambda213$, ballerina.graphql._1.constants.function_types.$__Type_$r$__Type$r$possibleTypes.v, null, true);

    private $__Type_$r$__Type$r$possibleTypes () {
    }
}
