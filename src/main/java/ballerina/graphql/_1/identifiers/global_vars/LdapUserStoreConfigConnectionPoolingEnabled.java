/*
 * Exposes one Ballerina function value wrapping
 * GraphqlLambdas.ldapUserStoreConfigConnectionPoolingEnabled, typed to return a boolean.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class LdapUserStoreConfigConnectionPoolingEnabled {

    /**
     * Created at class initialisation with no parameters and a null rest type; because the field
     * is public and non-final, other code can reassign it.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::ldapUserStoreConfigConnectionPoolingEnabled, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$r$(ballerina/graphql:1:LdapUserStoreConfig & readonly)$r$connectionPoolingEnabled"), null, true);

    private LdapUserStoreConfigConnectionPoolingEnabled() {
    }
}
