/*
 * Connects Object[] calls to the visit functions of duplicate_field_remover_visitor, with one
 * static adapter for each function. Each adapter casts args[0] to Strand and args[1] to BObject,
 * then returns the result of the matching function without changing it. Callers must give at least
 * two elements in that order. A shorter array throws ArrayIndexOutOfBoundsException, and
 * mismatched types throw ClassCastException before the remover code runs. Elements beyond index 1
 * play no part.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.duplicate_field_remover_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class DuplicateFieldRemoverVisitorLambdas {

    /**
     * The private constructor prevents instantiation of this static-only class.
     */
    private DuplicateFieldRemoverVisitorLambdas() {}

    public static Object visitVariableData(Object[] args) {
        return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDirectiveData(Object[] args) {
        return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitArgumentData(Object[] args) {
        return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFragmentData(Object[] args) {
        return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFieldData(Object[] args) {
        return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitOperationData(Object[] args) {
        return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDocumentData(Object[] args) {
        return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
