/*
 * Exposes GraphqlLambdas::typeInputFields as a callable runtime function value, kept in one static
 * field and typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $__Type_$r$__Type$r$inputFields {
    /**
     * Built once, when the class is first loaded.
     */
    public static FPValue inputFieldsFunction = new FPValue(GraphqlLambdas::typeInputFields, ballerina.graphql._1.constants.function_types.$__Type_$r$__Type$r$inputFields.v, null, true);

    private $__Type_$r$__Type$r$inputFields () {
    }
}
