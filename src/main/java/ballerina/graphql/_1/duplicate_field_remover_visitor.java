/*
 * Provides the omitted-`data` value for each of the remover's seven visit methods; each supplier
 * returns null without looking at its strand or visitor.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the duplicate field remover: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class duplicate_field_remover_visitor {
    /**
     * Never instantiated: the class holds only static suppliers.
     */
    private duplicate_field_remover_visitor() {
    }

    /**
     * Named as class, type, method and parameter separated by underscores; it is handed the strand
     * and the receiving visitor.
     */
    public static Object $DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
