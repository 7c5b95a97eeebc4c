package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the locations field of __Directive: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class $__Directive_$r$__Directive$r$locations {
    /**
     * Reading the function type's v first initializes that class, so the type is ready before this
     * function value is constructed.
     */
    public static FPValue locationsValue = new FPValue(GraphqlLambdas::directiveLocations, ballerina.graphql._1.constants.function_types.$__Directive_$r$__Directive$r$locations.v, null, true);

    private $__Directive_$r$__Directive$r$locations() {
    }
}
