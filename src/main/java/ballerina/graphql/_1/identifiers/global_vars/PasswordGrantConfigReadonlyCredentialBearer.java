/*
 * Wraps one GraphqlLambdas method as a shared, argument-free Ballerina function value whose
 * declared result is the credential-bearer union. It is created once, in the static initializer.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PasswordGrantConfigReadonlyCredentialBearer {

    public static FPValue v;

    static {
        // The union return type is fetched through CredentialBearerUnionType.get(). The name links
        // the type to credentialBearer on the readonly PasswordGrantConfig.
        BFunctionType bFunctionType = new BFunctionType(
                GraphqlModule.module, new Parameter[]{},
                null, CredentialBearerUnionType.get(), 32L,
                "$r$(ballerina/oauth2:2:PasswordGrantConfig & readonly)$r$credentialBearer"
        );

        v = new FPValue(GraphqlLambdas::readonlyPasswordGrantConfigCredentialBearer, bFunctionType, null, true);
    }

    private PasswordGrantConfigReadonlyCredentialBearer() {}
}
