/*
 * Holds seven suppliers, one per visit method of DirectiveValidatorVisitor, each ignoring its
 * strand and visitor. The engine's directive worker does not use them for its walk: it passes
 * accept the data produced by the parser's DocumentNode default.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Functions of the module file directive_validator_visitor: the defaults of DirectiveValidatorVisitor's
 * defaultable parameters (the data of its visit methods, nil).
 */
public class directive_validator_visitor {

    /**
     * Holds only static suppliers, so nothing constructs it.
     */
    private directive_validator_visitor() {
    }

    /**
     * Given the strand and the visitor itself ($self), like its six siblings. The name spells out
     * class, type, method and parameter, separated by underscores.
     */
    public static Object $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDocument_data(Strand $strand,
                                                                                                 BObject $self) {
        return null;
    }

    public static Object $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitOperation_data(Strand $strand,
                                                                                                  BObject $self) {
        return null;
    }

    public static Object $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitField_data(Strand $strand,
                                                                                              BObject $self) {
        return null;
    }

    public static Object $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitFragment_data(Strand $strand,
                                                                                                 BObject $self) {
        return null;
    }

    public static Object $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitArgument_data(Strand $strand,
                                                                                                 BObject $self) {
        return null;
    }

    public static Object $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDirective_data(Strand $strand,
                                                                                                  BObject $self) {
        return null;
    }

    /**
     * The last of the seven: the default for the variable visit, null like the rest.
     */
    public static Object $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitVariable_data(Strand $strand,
                                                                                                 BObject $self) {
        return null;
    }
}
