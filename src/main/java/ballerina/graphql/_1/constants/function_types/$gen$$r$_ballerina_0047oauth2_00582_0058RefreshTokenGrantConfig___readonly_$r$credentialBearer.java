/*
 * Publishes in v a graphql-module function type with no parameters whose return type is the union
 * returned by CredentialBearerUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$credentialBearer {
    /**
     * That get() call runs during this class's static initialization, the first time the class is
     * used.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, CredentialBearerUnionType.get(), 32L, "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshTokenGrantConfig & readonly)$r$credentialBearer");
}
