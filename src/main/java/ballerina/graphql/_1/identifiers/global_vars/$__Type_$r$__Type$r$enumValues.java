package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the enumValues field of __Type: a function value with no parameters that the record
 * type calls when a new value leaves the field out. Its function type is the one registered under
 * the same name in the function type table.
 */
public class $__Type_$r$__Type$r$enumValues {
    /**
     * Typed by the same-named table class's v, which is initialized on first read. The lambda must
     * return a value of that return type.
     */
    public static FPValue enumValuesValue = new FPValue(GraphqlLambdas::typeEnumValues, ballerina.graphql._1.constants.function_types.$__Type_$r$__Type$r$enumValues.v, null, true);

    /**
     * Static holder only, never instantiated.
     */
    private $__Type_$r$__Type$r$enumValues() {
    }
}
