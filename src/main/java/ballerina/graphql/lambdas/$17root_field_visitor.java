/*
 * Routes Object-array calls to the visit*_data functions of root_field_visitor. Each of the seven
 * methods casts index 0 to Strand and index 1 to BObject and returns the callee's result
 * unchanged. No state is held between calls.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.root_field_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $17root_field_visitor {
    /**
     * Kept private so no instance is made from outside. Every member is static.
     */
    private $17root_field_visitor() {
    }

    /**
     * Needs an array of at least two elements, and anything past index 1 is ignored. An array of
     * length 1 fails at args[1].
     */
    public static Object $RootFieldVisitor_RootFieldVisitor_visitVariable_data$lambda0$(Object[] args) {
        return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitDirective_data$lambda1$(Object[] args) {
        return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitArgument_data$lambda2$(Object[] args) {
        return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitFragment_data$lambda3$(Object[] args) {
        return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * Identical argument handling to the other adapters in this class. Only the callee changes.
     */
    public static Object $RootFieldVisitor_RootFieldVisitor_visitField_data$lambda4$(Object[] args) {
        return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitOperation_data$lambda5$(Object[] args) {
        return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * A mismatched element type surfaces here as ClassCastException, not inside
     * root_field_visitor.
     */
    public static Object $RootFieldVisitor_RootFieldVisitor_visitDocument_data$lambda6$(Object[] args) {
        return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
