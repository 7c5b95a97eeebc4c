/*
 * Supplies one static default per FragmentValidatorVisitor visit method, giving the value its
 * omitted data argument takes; each receives the strand and the visitor but reads neither.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the fragment validator: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class fragment_validator_visitor {
    /**
     * The private constructor stops instances being made outside this class, since every member
     * here is static.
     */
    private fragment_validator_visitor() {
    }

    /**
     * Returning null yields nil in the Ballerina runtime, so a document visit made without data
     * sees nil.
     */
    public static Object $FragmentValidatorVisitor_FragmentValidatorVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FragmentValidatorVisitor_FragmentValidatorVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FragmentValidatorVisitor_FragmentValidatorVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FragmentValidatorVisitor_FragmentValidatorVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FragmentValidatorVisitor_FragmentValidatorVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $FragmentValidatorVisitor_FragmentValidatorVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    /**
     * Like the other defaults it never reads $self, so the result never depends on the visitor's
     * state.
     */
    public static Object $FragmentValidatorVisitor_FragmentValidatorVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
