/*
 * Defines, in static field v, a zero-argument function type whose return type comes from
 * ClientConfiguration.get(), which is imported from the oauth2 constants package.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$clientConfig {
    /**
     * ClientConfiguration.get() runs during this class's initialization, so v reflects whatever
     * type that call returns at that point.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientConfiguration.get(), 32, "$gen$$r$(ballerina&0047graphql&00581&0058OAuth2IntrospectionConfig & readonly)$r$clientConfig");
}
