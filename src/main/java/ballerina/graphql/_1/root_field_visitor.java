package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the root field visitor: the defaults of the `data`
 * parameter of its visit methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class root_field_visitor {
    /**
     * Static functions only; never instantiated.
     */
    private root_field_visitor() {
    }

    /**
     * Fills in `data` when visitDocument is called without it, so the visit gets nil; the
     * arguments are not read.
     */
    public static Object $RootFieldVisitor_RootFieldVisitor_visitDocument_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitOperation_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitField_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitFragment_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitArgument_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitDirective_data(Strand $strand, BObject $self) {
        return null;
    }

    public static Object $RootFieldVisitor_RootFieldVisitor_visitVariable_data(Strand $strand, BObject $self) {
        // Every default here returns nil and has no side effects.
        return null;
    }
}
