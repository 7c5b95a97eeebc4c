package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the credentialBearer field of OAuth2RefreshTokenGrantConfig: a function value with no
 * parameters that the record type calls when a new value leaves the field out. No entry of the
 * function type table has this name, so the function type is built here.
 */
public class RefreshDefaultCredentialBearer {
    /**
     * The return type is the credential-bearer union from get(), so the lambda's result has to be
     * one of that union's members. The type is built once at first class load.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::oAuth2RefreshTokenGrantConfigCredentialBearer, new BFunctionType(GraphqlModule.module, new Parameter[0], null, CredentialBearerUnionType.get(), 32L, "$r$OAuth2RefreshTokenGrantConfig$r$credentialBearer"), null, true);

    private RefreshDefaultCredentialBearer() {
    }
}
