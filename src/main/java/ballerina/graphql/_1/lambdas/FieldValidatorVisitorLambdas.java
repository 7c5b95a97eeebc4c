/*
 * Unpacks a three-element Object array into a Strand, a BString and a MapValueImpl, in that order,
 * and returns the result of field_validator_visitor.$createField_args.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.field_validator_visitor;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class FieldValidatorVisitorLambdas {

    private FieldValidatorVisitorLambdas() {}

    public static Object createFieldArgs(Object[] args) {
        return field_validator_visitor.$createField_args((Strand) args[0], (BString) args[1], (MapValueImpl) args[2]);
    }
}
