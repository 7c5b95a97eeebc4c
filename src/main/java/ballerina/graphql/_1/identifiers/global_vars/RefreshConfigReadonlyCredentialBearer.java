/*
 * Exposes one GraphqlLambdas method as a shared, argument-free Ballerina function value returning
 * the credential-bearer union. It is built once, when the class loads.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class RefreshConfigReadonlyCredentialBearer {

    public static FPValue v;

    static {
        // The name string links this type to credentialBearer on the readonly RefreshConfig. The
        // union return type comes from CredentialBearerUnionType.get().
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, CredentialBearerUnionType.get(), 32L,
                "$r$(ballerina/oauth2:2:RefreshConfig & readonly)$r$credentialBearer"
        );

        v = new FPValue(GraphqlLambdas::readonlyRefreshConfigCredentialBearer, bFunctionType, null, true);
    }

    private RefreshConfigReadonlyCredentialBearer() {}
}
