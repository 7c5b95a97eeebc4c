/*
 * Holds one function value that links GraphqlLambdas.readonlyLdapUserStoreConfigConnectionTimeout
 * to a function type in the graphql module that takes no arguments and returns a decimal.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionTimeout {
    /**
     * The constructor is private, so nothing can create an instance and the class only carries the
     * static field.
     */
    private $r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionTimeout(){}
    /**
     * Built once, when the class is first initialised. The empty Parameter array means callers
     * pass no arguments, and the declared return is TYPE_DECIMAL.
     */
    public static FPValue connectionTimeoutFunction = new FPValue(GraphqlLambdas::readonlyLdapUserStoreConfigConnectionTimeout,
            new BFunctionType(
                    GraphqlModule.module,                     new Parameter[] {
                    },
                    null,                     PredefinedTypes.TYPE_DECIMAL,
            32L, "$r$(ballerina/graphql:1:LdapUserStoreConfig & readonly)$r$connectionTimeout"),
            null,
            true
    );
}
