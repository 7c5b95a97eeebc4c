/*
 * Stores in v a function type under GraphqlModule.module that takes nothing and returns a decimal.
 * The value is computed once, in the static initializer.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$defaultTokenExpTime {
    /**
     * The empty Parameter array together with a null rest type gives a signature with no
     * arguments; its only output is a decimal.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32, "$gen$$r$(ballerina&0047graphql&00581&0058OAuth2IntrospectionConfig & readonly)$r$defaultTokenExpTime");
}
