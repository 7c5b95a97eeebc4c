/*
 * Provides seven static functions, one per QueryDepthValidatorVisitor visit method, and each gives
 * back nil whatever strand or visitor is passed. They keep no state, so their order of use does
 * not matter.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the query depth validator: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class query_depth_validator_visitor {
    /**
     * Blocks instantiation; only the static functions are meant to be called.
     */
    private query_depth_validator_visitor() {
    }

    /**
     * The arguments go unused and the value is always nil; the remaining six functions are
     * identical in behaviour.
     */
    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
