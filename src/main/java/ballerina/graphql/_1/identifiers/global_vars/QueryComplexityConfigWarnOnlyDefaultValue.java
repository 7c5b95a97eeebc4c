package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the warnOnly field of QueryComplexityConfig: a function value with no parameters that
 * the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class QueryComplexityConfigWarnOnlyDefaultValue {
    /**
     * Shares the $anonType$ QueryComplexityConfig table prefix with the maxComplexity and
     * defaultFieldComplexity defaults. Only the trailing field name differs.
     */
    public static FPValue value = new FPValue(GraphqlLambdas::queryComplexityConfigWarnOnly, ballerina.graphql._1.constants.function_types.$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$warnOnly.v, null, true);

    private QueryComplexityConfigWarnOnlyDefaultValue() {
    }
}
