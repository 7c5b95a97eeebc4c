/*
 * Contains seven static functions, one for each SubscriptionValidatorVisitor visit method, and all
 * of them return nil without touching their strand or visitor arguments. Nothing is stored between
 * calls, so they are independent of one another and of call order.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the subscription validator: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class subscription_validator_visitor {
    /**
     * Private, so the class serves only as a holder of static functions.
     */
    private subscription_validator_visitor() {
    }

    /**
     * Returns nil for any visitor and strand; the functions below behave the same way for their
     * own visit methods.
     */
    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
