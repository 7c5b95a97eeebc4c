/*
 * Passes Object[] arguments to the static visit methods of introspection_validator_visitor and
 * returns what they return. Each forwarder reads exactly two elements, a Strand at index 0 and a
 * BObject at index 1. Nothing is stored between calls, and any extra elements are not read.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.introspection_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class IntrospectionValidatorVisitorLambdas {
    /**
     * Private constructor, so no instance can be created.
     */
    private IntrospectionValidatorVisitorLambdas() {
    }

    /**
     * Same two-element contract as every forwarder in this class: too short an array throws
     * ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException before the
     * visitor runs.
     */
    public static Object visitVariableDataLambda0(Object[] args) {
        return introspection_validator_visitor
                .visitVariableData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDirectiveDataLambda1(Object[] args) {
        return introspection_validator_visitor
                .visitDirectiveData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitArgumentDataLambda2(Object[] args) {
        return introspection_validator_visitor
                .visitArgumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFragmentDataLambda3(Object[] args) {
        return introspection_validator_visitor
                .visitFragmentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFieldDataLambda4(Object[] args) {
        return introspection_validator_visitor
                .visitFieldData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitOperationDataLambda5(Object[] args) {
        return introspection_validator_visitor
                .visitOperationData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDocumentDataLambda6(Object[] args) {
        return introspection_validator_visitor
                .visitDocumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

}
