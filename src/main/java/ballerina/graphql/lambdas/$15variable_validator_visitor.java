/*
 * Unpacks Object arrays into typed calls on the static functions of variable_validator_visitor, so
 * each one can be reached through a single signature that takes Object[] and returns Object. Every
 * method casts index 0 to Strand and index 1 to BObject. It passes any later elements on as plain
 * Object, with no cast, and returns the callee's result unchanged. The class keeps no fields, so
 * the methods share no state and can be called in any order, as long as each array has the
 * expected length and types.
 */
package ballerina.graphql.lambdas;

import ballerina.graphql._1.variable_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $15variable_validator_visitor {
    /**
     * Private and empty, which keeps the class from being instantiated from outside. Only its
     * static methods are meant to be used.
     */
    private $15variable_validator_visitor() {
    }

    /**
     * Reads seven elements, indices 0 through 6. The five from index 2 onward are forwarded as
     * Object, so no type check is made on them here.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue$lambda0$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue((Strand) args[0], (BObject) args[1], args[2], args[3], args[4], args[5], args[6]);
    }

    /**
     * Reads six elements, four of them untyped. For example, an array of length 5 fails at args[5]
     * with ArrayIndexOutOfBoundsException before the callee is reached.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue$lambda1$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue((Strand) args[0], (BObject) args[1], args[2], args[3], args[4], args[5]);
    }

    /**
     * Reads five elements, three passed untyped. Any element past index 4 is ignored.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_isVarDef$lambda2$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_isVarDef((Strand) args[0], (BObject) args[1], args[2], args[3], args[4]);
    }

    /**
     * Reads four elements: the Strand, the BObject and two untyped values.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation$lambda3$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation((Strand) args[0], (BObject) args[1], args[2], args[3]);
    }

    /**
     * Reads three elements. Only index 2 is forwarded without a cast.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value$lambda4$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value((Strand) args[0], (BObject) args[1], args[2]);
    }

    /**
     * Only the Strand and the BObject are read, so a two-element array is enough.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind$lambda5$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind((Strand) args[0], (BObject) args[1]);
    }

    /**
     * From here to the end of the class every adapter uses this two-element layout. A null at
     * index 0 or 1 passes the cast and reaches the callee as null.
     */
    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitVariable_data$lambda6$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitDirective_data$lambda7$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitArgument_data$lambda8$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitFragment_data$lambda9$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitField_data$lambda10$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitOperation_data$lambda11$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object $VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data$lambda12$(Object[] args) {
        return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
