/*
 * Holds one function value that binds
 * GraphqlLambdas.readonlyClientCredentialsGrantConfigClientConfig to a function type with no
 * parameters. Its return is the oauth2 package's ClientConfiguration type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clientConfig {
    /**
     * The constructor is private, so the class only carries clientConfigFunction.
     */
    private $r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clientConfig(){}
    /**
     * It uses the same oauth2 ClientConfiguration.get() return type as the introspection
     * clientConfig holder. It is built once during static initialisation, and the flag value and
     * trailing null and true arguments are unchanged.
     */
    public static FPValue clientConfigFunction = new FPValue(GraphqlLambdas::readonlyClientCredentialsGrantConfigClientConfig,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     ClientConfiguration.get(),
            32L, "$r$(ballerina/oauth2:2:ClientCredentialsGrantConfig & readonly)$r$clientConfig"),
            null,
            true
    );
}
