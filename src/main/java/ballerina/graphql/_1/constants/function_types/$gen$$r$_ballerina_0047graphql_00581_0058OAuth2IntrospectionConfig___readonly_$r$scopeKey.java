/*
 * Holds in static field v a function type with no parameters that returns a string, owned by
 * GraphqlModule.module and built when the class initializes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$scopeKey {
    /**
     * TYPE_STRING fixes the return type, so any value checked against this signature must be a
     * string.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32, "$gen$$r$(ballerina&0047graphql&00581&0058OAuth2IntrospectionConfig & readonly)$r$scopeKey");
}
