package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the http1Settings field of ClientConfiguration: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class Http1SettingsFunction {
    /**
     * The type comes from the shared table entry, so the value the lambda returns must match the
     * return type declared there too.
     */
    public static FPValue http1SettingsFunction = new FPValue(GraphqlLambdas::clientConfigurationHttp1Settings, ballerina.graphql._1.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings.v, null, true);

    private Http1SettingsFunction() {
    }
}
