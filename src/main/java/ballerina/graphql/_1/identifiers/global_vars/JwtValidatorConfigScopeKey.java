/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.jwtValidatorConfigScopeKey, typed
 * to return a string.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class JwtValidatorConfigScopeKey {

    /**
     * The type's name string ends with scopeKey, while the FPValue itself gets a null name and
     * takes no arguments.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::jwtValidatorConfigScopeKey, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32L, "$r$(ballerina/graphql:1:JwtValidatorConfig & readonly)$r$scopeKey"), null, true);

    private JwtValidatorConfigScopeKey() {
    }
}
