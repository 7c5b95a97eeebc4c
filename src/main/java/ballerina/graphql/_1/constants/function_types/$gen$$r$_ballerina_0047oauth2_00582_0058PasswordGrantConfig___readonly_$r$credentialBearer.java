/*
 * Stores in static field v a function type that takes nothing and returns
 * CredentialBearerUnionType.get(), owned by GraphqlModule.module and built at class
 * initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$credentialBearer {
    /**
     * get() runs during this class's static initialization, so the union type must already be
     * obtainable at that point for v to be set.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, CredentialBearerUnionType.get(), 32, "$gen$$r$(ballerina&0047oauth2&00582&0058PasswordGrantConfig & readonly)$r$credentialBearer");
}
