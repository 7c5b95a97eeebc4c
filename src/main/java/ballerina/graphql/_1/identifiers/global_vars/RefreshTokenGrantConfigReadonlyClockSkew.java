/*
 * Wraps one GraphqlLambdas method as a shared, argument-free Ballerina function value returning a
 * decimal. It is created once, when the class is first loaded.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class RefreshTokenGrantConfigReadonlyClockSkew {

    public static FPValue v;

    static {
        // The declared result is decimal. The name string links the type to the clockSkew field of
        // the readonly RefreshTokenGrantConfig, and no parameters are declared.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, PredefinedTypes.TYPE_DECIMAL, 32L,
                "$r$(ballerina/oauth2:2:RefreshTokenGrantConfig & readonly)$r$clockSkew"
        );

        v = new FPValue(GraphqlLambdas::readonlyRefreshTokenGrantConfigClockSkew, bFunctionType, null, true);
    }

    private RefreshTokenGrantConfigReadonlyClockSkew() {}
}
