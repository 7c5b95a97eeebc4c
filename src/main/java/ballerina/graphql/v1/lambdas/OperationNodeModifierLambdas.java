/*
 * Bridges Object[] calls to the static visit methods of operation_node_modifier by casting index 0
 * to Strand and index 1 to BObject and returning the callee's result. No other element is read,
 * and no state is kept, so each forwarder stands alone.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.operation_node_modifier;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class OperationNodeModifierLambdas {
    /**
     * Private constructor, so the class cannot be instantiated.
     */
    private OperationNodeModifierLambdas() {
    }

    /**
     * As with every forwarder below, a short array throws ArrayIndexOutOfBoundsException and a
     * mistyped element throws ClassCastException before operation_node_modifier is reached.
     */
    public static Object visitVariableDataLambda0(Object[] args) {
        return operation_node_modifier
                .visitVariableData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDirectiveDataLambda1(Object[] args) {
        return operation_node_modifier
                .visitDirectiveData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitArgumentDataLambda2(Object[] args) {
        return operation_node_modifier
                .visitArgumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFragmentDataLambda3(Object[] args) {
        return operation_node_modifier
                .visitFragmentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFieldDataLambda4(Object[] args) {
        return operation_node_modifier.visitFieldData(
                ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitOperationDataLambda5(Object[] args) {
        return operation_node_modifier
                .visitOperationData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDocumentDataLambda6(Object[] args) {
        return operation_node_modifier
                .visitDocumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }
}
