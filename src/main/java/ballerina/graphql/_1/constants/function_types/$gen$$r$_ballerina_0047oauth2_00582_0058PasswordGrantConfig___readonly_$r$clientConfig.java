/*
 * Builds once, at class initialization, a function type with no parameters whose return type is
 * ClientConfiguration.get() from the oauth2 constants package, and stores it in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$clientConfig {
    /**
     * ClientConfiguration here is the oauth2 one; the jwt package has a class with the same name
     * that yields a different type.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientConfiguration.get(), 32, "$gen$$r$(ballerina&0047oauth2&00582&0058PasswordGrantConfig & readonly)$r$clientConfig");
}
