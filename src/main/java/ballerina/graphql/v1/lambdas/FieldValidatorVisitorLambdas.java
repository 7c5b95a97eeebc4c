/*
 * Routes positional Object[] arguments into static methods of field_validator_visitor, casting by
 * index and returning the callee's result. The modifyArgumentNode forwarders take up to two extra
 * uncast values after the BObject, while the visit forwarders take none. No state is shared
 * between calls.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.field_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class FieldValidatorVisitorLambdas {
    /**
     * Private constructor, so the class cannot be instantiated.
     */
    private FieldValidatorVisitorLambdas() {
    }

    /**
     * Reads four elements. Indices 2 and 3 reach the callee as plain Object, so their types are
     * not checked here.
     */
    public static Object modifyArgumentNodeVariableValueLambda0(Object[] args) {
        return field_validator_visitor
                .modifyArgumentNodeVariableValue(
                        ((Strand) args[0]), ((BObject) args[1]), args[2], args[3]);
    }

    /**
     * Three elements, with index 2 passed through uncast.
     */
    public static Object modifyArgumentNodeValueLambda1(Object[] args) {
        return field_validator_visitor
                .modifyArgumentNodeValue(
                        ((Strand) args[0]), ((BObject) args[1]), args[2]);
    }

    /**
     * Reads only the Strand and the BObject, like the visit forwarders that follow.
     */
    public static Object modifyArgumentNodeKindLambda2(Object[] args) {
        return field_validator_visitor
                .modifyArgumentNodeKind(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    /**
     * Each visit forwarder reads only indices 0 and 1; a non-Strand at index 0 or a non-BObject at
     * index 1 throws ClassCastException before the visitor method runs.
     */
    public static Object visitVariableDataLambda3(Object[] args) {
        return field_validator_visitor
                .visitVariableData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDirectiveDataLambda4(Object[] args) {
        return field_validator_visitor
                .visitDirectiveData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitArgumentDataLambda5(Object[] args) {
        return field_validator_visitor
                .visitArgumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFragmentDataLambda6(Object[] args) {
        return field_validator_visitor
                .visitFragmentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFieldDataLambda7(Object[] args) {
        return field_validator_visitor
                .visitFieldData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitOperationDataLambda8(Object[] args) {
        return field_validator_visitor
                .visitOperationData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDocumentDataLambda9(Object[] args) {
        return field_validator_visitor
                .visitDocumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }
}
