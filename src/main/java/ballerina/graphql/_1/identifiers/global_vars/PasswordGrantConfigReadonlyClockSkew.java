/*
 * Exposes one GraphqlLambdas method as a shared Ballerina function value that takes no arguments
 * and returns a decimal. It is built once, when the class loads.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PasswordGrantConfigReadonlyClockSkew {

    public static FPValue v;

    static {
        // The name string links this type to the clockSkew field of the readonly
        // PasswordGrantConfig, and the declared result is decimal.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, PredefinedTypes.TYPE_DECIMAL, 32L,
                "$r$(ballerina/oauth2:2:PasswordGrantConfig & readonly)$r$clockSkew"
        );

        v = new FPValue(GraphqlLambdas::readonlyPasswordGrantConfigClockSkew, bFunctionType, null, true);
    }

    private PasswordGrantConfigReadonlyClockSkew() {}
}
