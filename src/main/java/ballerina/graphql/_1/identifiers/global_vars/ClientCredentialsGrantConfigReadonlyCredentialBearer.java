/*
 * Wraps one GraphqlLambdas method as a shared Ballerina function value that takes no arguments and
 * returns the credential-bearer union type. It is built once, when the class is first loaded.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ClientCredentialsGrantConfigReadonlyCredentialBearer {

    public static FPValue v;

    static {
        // The empty Parameter array means the function declares no arguments. The name string
        // links it to the credentialBearer field of the readonly ClientCredentialsGrantConfig
        // type.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, CredentialBearerUnionType.get(), 32L,
                "$r$(ballerina/oauth2:2:ClientCredentialsGrantConfig & readonly)$r$credentialBearer"
        );

        v = new FPValue(GraphqlLambdas::readonlyClientCredentialsGrantConfigCredentialBearer, bFunctionType, null, true);
    }

    private ClientCredentialsGrantConfigReadonlyCredentialBearer() {}
}
