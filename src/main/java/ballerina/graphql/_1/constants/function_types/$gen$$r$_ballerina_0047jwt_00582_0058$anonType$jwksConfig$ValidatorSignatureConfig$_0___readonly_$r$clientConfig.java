/*
 * Holds in v a function type with no parameters that returns ClientConfiguration.get(). Here that
 * class is imported from the jwt constants package, not the oauth2 one that some sibling files
 * use.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.jwt._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_$r$clientConfig {
    /**
     * Swapping this import for the oauth2 ClientConfiguration would change the return type even
     * though the simple class name is the same.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientConfiguration.get(), 32, "$gen$$r$(ballerina&0047jwt&00582&0058$anonType$jwksConfig$ValidatorSignatureConfig$_0 & readonly)$r$clientConfig");
}
