/*
 * Maps Object-array calls onto the visit*_data functions of query_complexity_validator_visitor.
 * Each method expects a Strand at index 0 and a BObject at index 1, casts them, and returns the
 * callee's result as is. The class has no fields, so separate calls cannot affect one another
 * through it.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.query_complexity_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $21query_complexity_validator_visitor {
    /**
     * Private constructor. All access goes through the static methods.
     */
    private $21query_complexity_validator_visitor() {
    }

    /**
     * The array must have at least two elements. For example, length 1 fails at args[1], while
     * length 3 works and the third element is ignored.
     */
    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitVariable_data$lambda0$(Object[] args) {
        return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDirective_data$lambda1$(Object[] args) {
        return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitArgument_data$lambda2$(Object[] args) {
        return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitFragment_data$lambda3$(Object[] args) {
        return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * Same cast-and-forward shape as the other adapters here. Only the target function differs.
     */
    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitField_data$lambda4$(Object[] args) {
        return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitOperation_data$lambda5$(Object[] args) {
        return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * A non-Strand at index 0 or a non-BObject at index 1 throws ClassCastException here, so the
     * callee never sees a mistyped value.
     */
    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDocument_data$lambda6$(Object[] args) {
        return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
