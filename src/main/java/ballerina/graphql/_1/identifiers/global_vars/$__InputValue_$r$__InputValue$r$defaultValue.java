package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the defaultValue field of __InputValue: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class $__InputValue_$r$__InputValue$r$defaultValue {
    /**
     * The function type is the same-named class's field v, initialized on first read. The lambda's
     * result must fit the return type declared there.
     */
    public static FPValue defaultValueValue = new FPValue(GraphqlLambdas::inputValueDefaultValue, ballerina.graphql._1.constants.function_types.$__InputValue_$r$__InputValue$r$defaultValue.v, null, true);

    /**
     * Static holder only, never instantiated.
     */
    private $__InputValue_$r$__InputValue$r$defaultValue() {
    }
}
