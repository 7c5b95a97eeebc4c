/*
 * Supplies seven static functions, one for each QueryComplexityValidatorVisitor visit method, and
 * each returns nil regardless of its arguments. The functions share no fields and depend on no
 * call order, so calling one never changes what another returns.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the query complexity validator: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class query_complexity_validator_visitor {
    /**
     * Private constructor, so no instance can exist; callers use the static functions directly.
     */
    private query_complexity_validator_visitor() {
    }

    /**
     * Neither $strand nor $self is read; the nil result is the same for every validator object, as
     * it is in each function that follows.
     */
    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
