/*
 * Default-value functions for the defaultable parameters of VariableValidatorVisitor's methods,
 * each returning nil whatever it is given. Every function takes the strand and the visitor object.
 * The defaults of modifyArgumentNode also take every parameter declared before their own, in
 * declaration order, so a default could depend on earlier arguments; none of these read them.
 */
package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Functions of the module file variable_validator_visitor: the defaults of VariableValidatorVisitor's
 * defaultable parameters. All are nil: the data of the visit methods, and each part of
 * modifyArgumentNode, where nil keeps the node's own part.
 */
public class variable_validator_visitor {

    /**
     * The class only groups static functions, and the private constructor keeps it from being
     * instantiated elsewhere.
     */
    private variable_validator_visitor() {
    }

    /**
     * The strand and receiver are part of the signature shared by these default functions and are
     * not read here.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data(Strand $strand,
                                                                                               BObject $self) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitOperation_data(Strand $strand,
                                                                                                BObject $self) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitField_data(Strand $strand,
                                                                                            BObject $self) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitFragment_data(Strand $strand,
                                                                                               BObject $self) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitArgument_data(Strand $strand,
                                                                                               BObject $self) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitDirective_data(Strand $strand,
                                                                                                BObject $self) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitVariable_data(Strand $strand,
                                                                                               BObject $self) {
        return null;
    }

    /**
     * The first default of modifyArgumentNode takes no earlier arguments, because kind is the
     * first parameter.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind(Strand $strand,
                                                                                                   BObject $self) {
        return null;
    }

    /**
     * This default receives kind, the argument before value, and returns nil without looking at
     * it.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value(
            Strand $strand, BObject $self, Object kind) {
        return null;
    }

    /**
     * This default receives kind and value, the two parameters before valueLocation, and ignores
     * both.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation(
            Strand $strand, BObject $self, Object kind, Object value) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_isVarDef(
            Strand $strand, BObject $self, Object kind, Object value, Object valueLocation) {
        return null;
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue(
            Strand $strand, BObject $self, Object kind, Object value, Object valueLocation, Object isVarDef) {
        return null;
    }

    /**
     * The last default receives all five earlier arguments, kind through variableValue. The
     * argument count grows by one at each position down the parameter list.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue(
            Strand $strand, BObject $self, Object kind, Object value, Object valueLocation, Object isVarDef,
            Object variableValue) {
        return null;
    }
}
