/*
 * Connects Object-array calls to the visit*_data functions of query_depth_validator_visitor. Each
 * of the seven methods casts index 0 to Strand and index 1 to BObject and forwards only those two.
 * Whatever the callee returns is handed back unchanged. The methods keep no shared state and may
 * be called in any order.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.query_depth_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $20query_depth_validator_visitor {
    /**
     * Private, so the class offers only its static adapters and is not instantiated from outside.
     */
    private $20query_depth_validator_visitor() {
    }

    /**
     * Exactly two elements are read. Further elements are ignored, and fewer cause
     * ArrayIndexOutOfBoundsException.
     */
    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitVariable_data$lambda0$(Object[] args) {
        return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDirective_data$lambda1$(Object[] args) {
        return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitArgument_data$lambda2$(Object[] args) {
        return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitFragment_data$lambda3$(Object[] args) {
        return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * Follows the same two-element pattern. A wrong type at index 1 throws ClassCastException
     * before the callee is entered.
     */
    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitField_data$lambda4$(Object[] args) {
        return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data$lambda5$(Object[] args) {
        return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * A null element passes both casts and is forwarded as null.
     */
    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDocument_data$lambda6$(Object[] args) {
        return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
