package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the startColumn field of TraceObserverContext: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class TraceObserverContextStartColumn {
    /**
     * Pairs the startColumn lambda with the startColumn table entry, read once at first class
     * load. The startLine default is a separate class.
     */
    public static FPValue startColumnFunction = new FPValue(GraphqlLambdas::traceObserverContextStartColumn, ballerina.graphql._1.constants.function_types.$TraceObserverContext_$r$TraceObserverContext$r$startColumn.v, null, true);

    private TraceObserverContextStartColumn() {
    }
}
