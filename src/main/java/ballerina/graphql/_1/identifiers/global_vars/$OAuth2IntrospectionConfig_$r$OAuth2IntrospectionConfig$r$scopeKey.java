package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the scopeKey field of OAuth2IntrospectionConfig: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class $OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey {
    /**
     * Created once, on first use of this class, and then returned to every caller that reads
     * oauth2ConfigScopeKey.
     */
    public static FPValue oauth2ConfigScopeKey = new FPValue(GraphqlLambdas::oAuth2IntrospectionConfigScopeKey, ballerina.graphql._1.constants.function_types.$OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey.v, null, true);

    private $OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey() {
    }
}
