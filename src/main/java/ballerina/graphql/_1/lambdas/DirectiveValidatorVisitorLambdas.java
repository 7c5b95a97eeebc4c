/*
 * Routes Object[] calls to the visit functions of directive_validator_visitor, with one static
 * method for each function. Every method expects the Strand at index 0 and a BObject at index 1,
 * and passes both on in that order. The validator's result is returned as a plain Object without
 * further handling. A wrong type at either index throws ClassCastException, and an array with
 * fewer than two elements throws ArrayIndexOutOfBoundsException. Extra elements are ignored.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.directive_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class DirectiveValidatorVisitorLambdas {

    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private DirectiveValidatorVisitorLambdas() {}

    public static Object visitVariableData(Object[] args) {
        return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDirectiveData(Object[] args) {
        return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitArgumentData(Object[] args) {
        return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFragmentData(Object[] args) {
        return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFieldData(Object[] args) {
        return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitOperationData(Object[] args) {
        return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDocumentData(Object[] args) {
        return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
