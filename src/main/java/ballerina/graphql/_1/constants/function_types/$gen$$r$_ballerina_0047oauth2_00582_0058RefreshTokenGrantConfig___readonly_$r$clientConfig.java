/*
 * Builds once, at class load, a function type owned by the graphql module with no parameters, no
 * rest type and a return type taken from ClientConfiguration.get(), exposed as v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$clientConfig {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientConfiguration.get(), 32L, "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshTokenGrantConfig & readonly)$r$clientConfig");
}
