package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the deprecationReason field of __Field: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class $__Field_$r$__Field$r$deprecationReason {
    /**
     * Typed by the same-named class's field v, which is initialized on first read. Whatever the
     * lambda returns must fit that entry's return type.
     */
    public static FPValue deprecationReasonValue = new FPValue(GraphqlLambdas::fieldDeprecationReason, ballerina.graphql._1.constants.function_types.$__Field_$r$__Field$r$deprecationReason.v, null, true);

    /**
     * Static holder only, never instantiated.
     */
    private $__Field_$r$__Field$r$deprecationReason() {
    }
}
