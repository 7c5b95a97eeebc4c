/*
 * Exposes one Ballerina function value wrapping GraphqlLambdas.jwtValidatorConfigClockSkew, typed
 * to return a decimal.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class JwtValidatorConfigClockSkew {

    /**
     * Built once when the class initialises; all callers share this single instance and pass no
     * arguments when invoking it.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::jwtValidatorConfigClockSkew, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L, "$r$(ballerina/graphql:1:JwtValidatorConfig & readonly)$r$clockSkew"), null, true);

    private JwtValidatorConfigClockSkew() {
    }
}
