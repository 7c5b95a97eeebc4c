/*
 * Seven null-returning suppliers, one per visit method of the modifier; each takes the strand and
 * the visitor but reads neither.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the document node modifier: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class document_node_modifier_visitor {
    /**
     * Static suppliers only; the class is never instantiated.
     */
    private document_node_modifier_visitor() {
    }

    /**
     * The suffix after the second type name is the visit method whose `data` this fills; the
     * remaining suppliers follow the same pattern.
     */
    public static Object $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
