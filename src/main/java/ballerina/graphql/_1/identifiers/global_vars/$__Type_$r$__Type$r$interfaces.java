/*
 * Exposes GraphqlLambdas::typeInterfaces as a runtime function value in one static field, typed by
 * the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $__Type_$r$__Type$r$interfaces {
    public static FPValue interfacesFunction = new FPValue(GraphqlLambdas::typeInterfaces, ballerina.graphql._1.constants.function_types.$__Type_$r$__Type$r$interfaces.v, null, true);

    private $__Type_$r$__Type$r$interfaces () {
    }
}
