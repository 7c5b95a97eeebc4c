package ballerina.graphql._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Defaults of ExecutorVisitor's defaultable parameters. A visitor made without a result resolves the
 * root fields through the service; the visit methods take nil data when none is given (the visitor then
 * reads the operation type and path from the data its visitOperation passes down).
 */
public class executor_visitor {

    private executor_visitor() {
    }

    /**
     * Both init variants take the same parameters and give the same nil result, so a change to one
     * default belongs in the other too.
     */
    public static Object $ExecutorVisitor_$init$_result(Strand $strand, BObject engine, MapValueImpl schema,
                                                        BObject context) {
        return null;
    }

    public static Object $ExecutorVisitor_ExecutorVisitor_init_result(Strand $strand, BObject engine,
                                                                      MapValueImpl schema, BObject context) {
        return null;
    }

    /**
     * Each visit default gets its node but never reads it, and the result is nil whatever node is
     * passed.
     */
    public static Object $ExecutorVisitor_ExecutorVisitor_visitDocument_data(Strand $strand, BObject documentNode) {
        return null;
    }

    public static Object $ExecutorVisitor_ExecutorVisitor_visitOperation_data(Strand $strand,
                                                                              BObject operationNode) {
        return null;
    }

    public static Object $ExecutorVisitor_ExecutorVisitor_visitField_data(Strand $strand, BObject fieldNode) {
        return null;
    }

    public static Object $ExecutorVisitor_ExecutorVisitor_visitArgument_data(Strand $strand, BObject argumentNode) {
        return null;
    }

    public static Object $ExecutorVisitor_ExecutorVisitor_visitFragment_data(Strand $strand, BObject fragmentNode) {
        return null;
    }

    public static Object $ExecutorVisitor_ExecutorVisitor_visitDirective_data(Strand $strand, BObject directiveNode) {
        return null;
    }

    public static Object $ExecutorVisitor_ExecutorVisitor_visitVariable_data(Strand $strand, BObject variableNode) {
        return null;
    }

    /**
     * The parallel selection visit follows the same rule: the parent node is ignored and the data
     * is nil.
     */
    public static Object $ExecutorVisitor_ExecutorVisitor_visitSelectionsParallelly_data(Strand $strand,
                                                                                         BObject selectionParentNode) {
        return null;
    }
}
