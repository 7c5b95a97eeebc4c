package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the scopeKey field of JwtValidatorConfig: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class $JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey {
    /**
     * Created on first use of this class and then shared; every read of jwtConfigScopeKey returns
     * this same function value.
     */
    public static FPValue jwtConfigScopeKey = new FPValue(GraphqlLambdas::jwtValidatorConfigScopeKey, ballerina.graphql._1.constants.function_types.$JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey.v, null, true);

    private $JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey() {
    }
}
