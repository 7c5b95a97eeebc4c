/*
 * Exposes one GraphqlLambdas method as a shared, argument-free Ballerina function value returning
 * the oauth2 ClientConfiguration type. It is built once, in the static initializer.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class RefreshConfigReadonlyClientConfig {

    public static FPValue v;

    static {
        // The name string links this function type to the clientConfig field of the readonly
        // RefreshConfig type.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, ClientConfiguration.get(), 32L,
                "$r$(ballerina/oauth2:2:RefreshConfig & readonly)$r$clientConfig"
        );

        v = new FPValue(GraphqlLambdas::readonlyRefreshConfigClientConfig, bFunctionType, null, true);
    }

    private RefreshConfigReadonlyClientConfig() {}
}
