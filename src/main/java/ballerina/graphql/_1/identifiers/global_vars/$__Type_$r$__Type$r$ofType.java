/*
 * Wraps GraphqlLambdas::typeOfType in a runtime function value held in a static field, typed by
 * the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $__Type_$r$__Type$r$ofType {
    public static FPValue ofTypeFunction = new FPValue(GraphqlLambdas::typeOfType, ballerina.graphql._1.constants.function_types.$__Type_$r$__Type$r$ofType.v, null, true);

    private $__Type_$r$__Type$r$ofType () {
    }
}
