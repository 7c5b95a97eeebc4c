/*
 * Holds one function value that binds
 * GraphqlLambdas.readonlyLdapUserStoreConfigUserRolesCacheEnabled to a function type in the
 * graphql module that takes no arguments and returns a boolean.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$userRolesCacheEnabled {
    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private $r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$userRolesCacheEnabled(){}
    /**
     * Created when the class initialises. TYPE_BOOLEAN is the declared return, which sets it apart
     * from the decimal-returning timeout holders that are built the same way. The null and true
     * arguments are passed to FPValue exactly as in every sibling here.
     */
    public static FPValue userRolesCacheEnabledFunction = new FPValue(GraphqlLambdas::readonlyLdapUserStoreConfigUserRolesCacheEnabled,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_BOOLEAN,
            32L, "$r$(ballerina/graphql:1:LdapUserStoreConfig & readonly)$r$userRolesCacheEnabled"),
            null,
            true
    );
}
