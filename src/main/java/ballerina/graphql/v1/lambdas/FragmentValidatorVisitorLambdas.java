/*
 * Adapts Object[] calls to the static visit methods of fragment_validator_visitor. Every forwarder
 * casts index 0 to Strand and index 1 to BObject, calls the method with the matching name and
 * returns its result. Later elements are never read, and the class keeps no state, so calls can
 * come in any order.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.fragment_validator_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class FragmentValidatorVisitorLambdas {
    /**
     * Private constructor, so the class cannot be instantiated from outside.
     */
    private FragmentValidatorVisitorLambdas() {
    }

    /**
     * An array shorter than two elements throws ArrayIndexOutOfBoundsException here and in each
     * forwarder below; a wrongly typed element throws ClassCastException.
     */
    public static Object visitVariableDataLambda0(Object[] args) {
        return fragment_validator_visitor
                .visitVariableData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDirectiveDataLambda1(Object[] args) {
        return fragment_validator_visitor
                .visitDirectiveData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFragmentDataLambda2(Object[] args) {
        return fragment_validator_visitor
                .visitFragmentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitArgumentDataLambda3(Object[] args) {
        return fragment_validator_visitor
                .visitArgumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFieldDataLambda4(Object[] args) {
        return fragment_validator_visitor
                .visitFieldData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitOperationDataLambda5(Object[] args) {
        return fragment_validator_visitor
                .visitOperationData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDocumentDataLambda6(Object[] args) {
        return fragment_validator_visitor
                .visitDocumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }
}
