package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the startLine field of TraceObserverContext: a function value with no parameters that
 * the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class TraceObserverContextStartLine {
    /**
     * Reads the table's startLine entry once, at first class load. Later changes to that entry's v
     * are not seen here.
     */
    public static FPValue startLineFunction = new FPValue(GraphqlLambdas::traceObserverContextStartLine, ballerina.graphql._1.constants.function_types.$TraceObserverContext_$r$TraceObserverContext$r$startLine.v, null, true);

    private TraceObserverContextStartLine() {
    }
}
