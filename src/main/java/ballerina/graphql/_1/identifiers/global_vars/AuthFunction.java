package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the auth field of ClientConfiguration: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class AuthFunction {
    /**
     * The type comes from the shared table entry, so the value the lambda returns must match the
     * return type declared there.
     */
    public static FPValue authFunction = new FPValue(GraphqlLambdas::clientConfigurationAuth, ballerina.graphql._1.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$auth.v, null, true);

    private AuthFunction() {
    }
}
