/*
 * Wraps GraphqlLambdas::typeName in a runtime function value held in a static field, typed by the
 * function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $__Type_$r$__Type$r$name {
    public static FPValue nameFunction = new FPValue(GraphqlLambdas::typeName, ballerina.graphql._1.constants.function_types.$__Type_$r$__Type$r$name.v, null, true);

    private $__Type_$r$__Type$r$name () {
    }
}
