/*
 * Defines a function-type descriptor in GraphqlModule.module with no parameters and no rest
 * parameter, returning the union from CredentialBearerUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047oauth2_00582_0058RefreshConfig___readonly_$r$credentialBearer {
    /**
     * 32L is widened from the same value that the sibling descriptors pass as int 32.
     * CredentialBearerUnionType.get() is called once, when this class initializes.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, CredentialBearerUnionType.get(), 32L, "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshConfig & readonly)$r$credentialBearer");
}
