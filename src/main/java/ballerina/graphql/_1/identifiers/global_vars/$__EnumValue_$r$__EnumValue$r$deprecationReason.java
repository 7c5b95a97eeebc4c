package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the deprecationReason field of __EnumValue: a function value with no parameters that
 * the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class $__EnumValue_$r$__EnumValue$r$deprecationReason {
    /**
     * The function type class shares this class's simple name in another package, so it is written
     * with its full package.
     */
    public static FPValue deprecationReasonValue = new FPValue(GraphqlLambdas::enumValueDeprecationReason, ballerina.graphql._1.constants.function_types.$__EnumValue_$r$__EnumValue$r$deprecationReason.v, null, true);

    private $__EnumValue_$r$__EnumValue$r$deprecationReason() {
    }
}
