/*
 * Bridges Object[] calls to the visit functions of default_directive_visitor, with one static
 * method for each visit function. Each method casts element 0 to Strand and element 1 to BObject,
 * then returns whatever the matching function returns. The caller must therefore put the runtime
 * strand first and the object argument second. Any other type at either slot throws
 * ClassCastException before the visitor runs, and an array shorter than two elements fails on
 * indexing. Elements after index 1 are never read.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.default_directive_visitor;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class DefaultDirectiveVisitorLambdas {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private DefaultDirectiveVisitorLambdas() {}

    public static Object visitVariableData(Object[] args) {
        return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitVariable_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDirectiveData(Object[] args) {
        return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDirective_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitArgumentData(Object[] args) {
        return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitArgument_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFragmentData(Object[] args) {
        return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitFragment_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitFieldData(Object[] args) {
        return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitField_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitOperationData(Object[] args) {
        return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitOperation_data((Strand) args[0], (BObject) args[1]);
    }

    public static Object visitDocumentData(Object[] args) {
        return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDocument_data((Strand) args[0], (BObject) args[1]);
    }
}
