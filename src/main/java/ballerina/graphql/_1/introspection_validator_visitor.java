/*
 * Every default here ignores both arguments, the running strand and the visitor object, and
 * returns null, so the result never depends on visitor state or on which visit method asked for
 * it.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the introspection validator: the defaults of the `data` parameter of its visit
 * methods. The visitor keeps no per-visit data, so each default is nil.
 */
public class introspection_validator_visitor {
    /**
     * Private constructor: the class only groups static methods and is never instantiated.
     */
    private introspection_validator_visitor() {
    }

    /**
     * Neither $strand nor $self is read; the same nil comes back whatever document is being
     * visited.
     */
    public static Object $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDocument_data(Strand $strand,
            BObject $self) {
        return null;
    }

    public static Object $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitOperation_data(Strand $strand,
            BObject $self) {
        return null;
    }

    public static Object $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitField_data(Strand $strand,
            BObject $self) {
        return null;
    }

    public static Object $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitFragment_data(Strand $strand,
            BObject $self) {
        return null;
    }

    public static Object $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitArgument_data(Strand $strand,
            BObject $self) {
        return null;
    }

    public static Object $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDirective_data(Strand $strand,
            BObject $self) {
        return null;
    }

    /**
     * Same shape as the six methods above: a supplied nil data argument and an omitted one reach
     * the visit method alike.
     */
    public static Object $IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitVariable_data(Strand $strand,
            BObject $self) {
        return null;
    }
}
