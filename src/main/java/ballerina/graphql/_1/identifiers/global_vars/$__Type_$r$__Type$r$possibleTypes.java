/*
 * Exposes GraphqlLambdas::typePossibleTypes as a runtime function value, typed by the
 * function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $__Type_$r$__Type$r$possibleTypes {
    /**
     * Built once, on first load of the class.
     */
    public static FPValue possibleTypesFunction = new FPValue(GraphqlLambdas::typePossibleTypes, ballerina.graphql._1.constants.function_types.$__Type_$r$__Type$r$possibleTypes.v, null, true);

    private $__Type_$r$__Type$r$possibleTypes () {
    }
}
