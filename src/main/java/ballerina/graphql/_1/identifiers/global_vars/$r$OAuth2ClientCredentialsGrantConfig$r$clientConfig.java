package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the clientConfig field of OAuth2ClientCredentialsGrantConfig: a function value with no
 * parameters that the record type calls when a new value leaves the field out. No entry of the
 * function type table has this name, so the function type is built here.
 */
public class $r$OAuth2ClientCredentialsGrantConfig$r$clientConfig {
    /**
     * The return type is the oauth2 module's ClientConfiguration, so loading this class also calls
     * that type's get().
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::oAuth2ClientCredentialsGrantConfigClientConfig, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientConfiguration.get(), 32L, "$r$OAuth2ClientCredentialsGrantConfig$r$clientConfig"), null, true);

    /**
     * Private and empty: the class only holds the static function value, and nothing is meant to
     * construct it.
     */
    private $r$OAuth2ClientCredentialsGrantConfig$r$clientConfig() {
    }
}
