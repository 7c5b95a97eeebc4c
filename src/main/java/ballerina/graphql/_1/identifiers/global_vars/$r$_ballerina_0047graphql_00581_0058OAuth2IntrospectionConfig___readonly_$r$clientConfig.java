/*
 * Holds one function value that ties GraphqlLambdas.readonlyOAuth2IntrospectionConfigClientConfig
 * to a function type with no parameters. Its return type is the ClientConfiguration record type
 * imported from the oauth2 package.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$clientConfig {
    /**
     * The constructor is private because only the static field is meant to be used.
     */
    private $r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$clientConfig(){}
    /**
     * ClientConfiguration.get() runs during static initialisation, so an exception there would
     * fail class loading with an ExceptionInInitializerError. Note that this import comes from
     * oauth2, not jwt.
     */
    public static FPValue clientConfigFunction = new FPValue(GraphqlLambdas::readonlyOAuth2IntrospectionConfigClientConfig,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     ClientConfiguration.get(),
            32L, "$r$(ballerina/graphql:1:OAuth2IntrospectionConfig & readonly)$r$clientConfig"),
            null,
            true
    );
}
