/*
 * Forwards positional Object[] arguments to static methods of executor_visitor, casting each
 * element to the parameter type it lands in and returning the callee's result unchanged. No state
 * is kept here, and each forwarder works on its own, depending only on how the array is laid out.
 */
package ballerina.graphql.v1.lambdas;

import ballerina.graphql.v1.executor_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class ExecutorVisitorLambdas {
    /**
     * Private constructor, so the class cannot be instantiated.
     */
    private ExecutorVisitorLambdas() {
    }

    /**
     * Reads four elements: a Strand, a BObject, a MapValueImpl at index 2 and a BObject at index
     * 3. Any object at index 2 that is not a MapValueImpl fails the cast with ClassCastException.
     */
    public static Object initResultLambda0(Object[] args) {
        return executor_visitor.initResult(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((BObject) args[3]));
    }

    /**
     * Same four-element layout and casts as initResultLambda0.
     */
    public static Object constructorResultLambda1(Object[] args) {
        return executor_visitor.constructorResult(((Strand) args[0]), ((BObject) args[1]), ((MapValueImpl) args[2]), ((BObject) args[3]));
    }
    
    /**
     * This forwarder and every visit forwarder below read only two elements, a Strand and one
     * BObject; anything after index 1 is not read, and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object visitSelectionsParallellyDataLambda2(Object[] args) {
        return executor_visitor
        .visitSelectionsParallellyData(
                ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitVariableDataLambda3(Object[] args) {
        return executor_visitor
                .visitVariableData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDirectiveDataLambda4(Object[] args) {
        return executor_visitor
                .visitDirectiveData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFragmentDataLambda5(Object[] args) {
        return executor_visitor
                .visitFragmentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitArgumentDataLambda6(Object[] args) {
        return executor_visitor
                .visitArgumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitFieldDataLambda7(Object[] args) {
        return executor_visitor
                .visitFieldData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitOperationDataLambda8(Object[] args) {
        return executor_visitor
                .visitOperationData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }

    public static Object visitDocumentDataLambda9(Object[] args) {
        return executor_visitor
                .visitDocumentData(
                        ((Strand) args[0]), ((BObject) args[1]));
    }


}
