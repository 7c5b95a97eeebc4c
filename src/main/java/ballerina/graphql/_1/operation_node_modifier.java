/*
 * Holds one static function for each of the seven OperationNodeModifierVisitor visit methods, and
 * every function returns nil without reading the strand or the visitor object it is given. No
 * state is shared between them, so they may be called in any order and any number of times.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the operation node modifier: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class operation_node_modifier {
    /**
     * Private, so the class is never instantiated and its functions are reached only statically.
     */
    private operation_node_modifier() {
    }

    /**
     * Both arguments are ignored, so the result is nil for every visitor instance on every strand;
     * the six functions below follow the same pattern.
     */
    public static Object $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDocument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitOperation_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitField_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitFragment_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitArgument_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDirective_data(
            Strand $strand, BObject $self) {
        return null;
    }

    public static Object $OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitVariable_data(
            Strand $strand, BObject $self) {
        return null;
    }
}
