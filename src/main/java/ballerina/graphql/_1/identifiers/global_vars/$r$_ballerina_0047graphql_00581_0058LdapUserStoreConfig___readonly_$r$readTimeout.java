/*
 * Holds one function value that pairs GraphqlLambdas.readonlyLdapUserStoreConfigReadTimeout with a
 * function type in the graphql module that takes no arguments and returns a decimal.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$readTimeout {
    /**
     * The constructor is private, so the class is never instantiated and code reads
     * readTimeoutFunction statically.
     */
    private $r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$readTimeout(){}
    /**
     * Set up during static initialisation. It has the same shape as connectionTimeoutFunction: no
     * parameters, a decimal return and the same flag value, and only the lambda and the name
     * string differ.
     */
    public static FPValue readTimeoutFunction = new FPValue(GraphqlLambdas::readonlyLdapUserStoreConfigReadTimeout,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_DECIMAL,
            32L, "$r$(ballerina/graphql:1:LdapUserStoreConfig & readonly)$r$readTimeout"),
            null,
            true
    );
}
