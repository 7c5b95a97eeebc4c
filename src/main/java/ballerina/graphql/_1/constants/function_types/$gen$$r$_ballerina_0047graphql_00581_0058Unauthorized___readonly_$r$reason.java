/*
 * Holds in static field v a function type with no parameters and a string return, built once under
 * GraphqlModule.module at class initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$reason {
    /**
     * An empty Parameter array and a null rest type mean no arguments are accepted; TYPE_STRING
     * constrains the result.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32, "$gen$$r$(ballerina&0047graphql&00581&0058Unauthorized & readonly)$r$reason");
}
