/*
 * Adapts the visit functions of document_node_modifier_visitor to a single Object[] parameter,
 * with one static method for each function. Every method casts args[0] to Strand and args[1] to
 * BObject and hands both to the matching function. Whatever that function produces is returned
 * unchanged as an Object. The two elements must appear in that order and with those types, or a
 * ClassCastException is thrown at the cast. Anything after index 1 is not read.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.document_node_modifier_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class DocumentNodeModifierVisitorLambdas {

    /**
     * This constructor cannot be called from outside, so no instance of the class is ever created.
     */
    private DocumentNodeModifierVisitorLambdas() {}

    public static Object visitVariableData(Object[] args) {
        return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDirectiveData(Object[] args) {
        return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitArgumentData(Object[] args) {
        return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFragmentData(Object[] args) {
        return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFieldData(Object[] args) {
        return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitOperationData(Object[] args) {
        return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDocumentData(Object[] args) {
        return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
