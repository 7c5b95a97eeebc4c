/*
 * Builds a boolean-returning function type with no parameters, under GraphqlModule.module, and
 * stores it in the static field v the first time the class is initialized.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$userRolesCacheEnabled {
    /**
     * Because the parameter array is empty and the rest type is null, callers can pass nothing;
     * the result is checked against TYPE_BOOLEAN.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32, "$gen$$r$(ballerina&0047graphql&00581&0058LdapUserStoreConfig & readonly)$r$userRolesCacheEnabled");
}
