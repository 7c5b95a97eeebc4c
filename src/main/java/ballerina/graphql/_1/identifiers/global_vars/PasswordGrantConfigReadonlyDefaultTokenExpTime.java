/*
 * Wraps one GraphqlLambdas method as a shared, argument-free Ballerina function value that returns
 * a decimal. It is created once, when the class is first loaded.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PasswordGrantConfigReadonlyDefaultTokenExpTime {

    public static FPValue v;

    static {
        // The name string ties this type to the defaultTokenExpTime field of the readonly
        // PasswordGrantConfig. The empty Parameter array means the function takes no input.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, PredefinedTypes.TYPE_DECIMAL, 32L,
                "$r$(ballerina/oauth2:2:PasswordGrantConfig & readonly)$r$defaultTokenExpTime"
        );

        v = new FPValue(GraphqlLambdas::readonlyPasswordGrantConfigDefaultTokenExpTime, bFunctionType, null, true);
    }

    private PasswordGrantConfigReadonlyDefaultTokenExpTime() {}
}
