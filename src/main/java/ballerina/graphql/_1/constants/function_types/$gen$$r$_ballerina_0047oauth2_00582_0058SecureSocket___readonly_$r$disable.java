/*
 * Publishes in v a graphql-module function type that takes no parameters, has no rest type and
 * returns the predefined boolean type; it is built once when the class loads.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047oauth2_00582_0058SecureSocket___readonly_$r$disable {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$gen$$r$(ballerina&0047oauth2&00582&0058SecureSocket & readonly)$r$disable");
}
