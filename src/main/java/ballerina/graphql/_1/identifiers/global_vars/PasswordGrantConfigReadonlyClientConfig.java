/*
 * Exposes one GraphqlLambdas method as a shared Ballerina function value that takes no arguments
 * and returns the oauth2 ClientConfiguration type. It is created once, in the static initializer.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PasswordGrantConfigReadonlyClientConfig {

    public static FPValue v;

    static {
        // The return type comes from ClientConfiguration.get(), and the name links this type to
        // clientConfig on the readonly PasswordGrantConfig.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, ClientConfiguration.get(), 32L,
                "$r$(ballerina/oauth2:2:PasswordGrantConfig & readonly)$r$clientConfig"
        );

        v = new FPValue(GraphqlLambdas::readonlyPasswordGrantConfigClientConfig, bFunctionType, null, true);
    }

    private PasswordGrantConfigReadonlyClientConfig() {}
}
