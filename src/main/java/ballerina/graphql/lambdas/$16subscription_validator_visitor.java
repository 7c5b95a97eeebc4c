/*
 * Bridges Object-array calls to the visit*_data functions of subscription_validator_visitor. Each
 * method casts index 0 to Strand and index 1 to BObject, forwards exactly those two values, and
 * returns the callee's result as is. The methods share no state and do not depend on one another.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.subscription_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $16subscription_validator_visitor {
    /**
     * Private constructor, so the class serves only as a holder for static methods.
     */
    private $16subscription_validator_visitor() {
    }

    /**
     * Elements after index 1 are never read. A wrong type at index 0 or 1 throws
     * ClassCastException before the callee runs.
     */
    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitVariable_data$lambda0$(Object[] args) {
        return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDirective_data$lambda1$(Object[] args) {
        return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitArgument_data$lambda2$(Object[] args) {
        return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitFragment_data$lambda3$(Object[] args) {
        return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * The same cast-and-forward pattern as its siblings. Only the target function differs.
     */
    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitField_data$lambda4$(Object[] args) {
        return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitOperation_data$lambda5$(Object[] args) {
        return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    /**
     * A null array throws NullPointerException on args[0]. A null element passes the cast and is
     * forwarded as null.
     */
    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDocument_data$lambda6$(Object[] args) {
        return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
