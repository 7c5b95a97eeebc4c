/*
 * Supplies the value that `data` takes in each of the processor's seven visit methods when a
 * caller leaves it out; every supplier ignores the strand and visitor it is given.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the default directive processor (@skip, @include): the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class default_directive_visitor {
    /**
     * Only static suppliers live here, so no instance is ever made.
     */
    private default_directive_visitor() {
    }

    /**
     * Each supplier receives the strand and the receiving visitor ($self). Its name joins the
     * class, the type, the method and the parameter it fills, separated by underscores.
     */
    public static Object $DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
