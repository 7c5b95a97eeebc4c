/*
 * Wraps FieldValidatorVisitorLambdas::createFieldArgs in a runtime function value held in a static
 * field, typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.FieldValidatorVisitorLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $createField_args {
    public static FPValue v = new FPValue(FieldValidatorVisitorLambdas::createFieldArgs, ballerina.graphql._1.constants.function_types.$createField_args.v, null, true);

    private $createField_args () {
    }
}
