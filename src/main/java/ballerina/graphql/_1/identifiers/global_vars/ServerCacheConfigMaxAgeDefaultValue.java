package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the maxAge field of ServerCacheConfig: a function value with no parameters that the
 * record type calls when a new value leaves the field out. Its function type is the one registered
 * under the same name in the function type table.
 */
public class ServerCacheConfigMaxAgeDefaultValue {
    /**
     * Read once from the table when this class first loads, so the maxAge entry has to be set
     * before anything uses this value.
     */
    public static FPValue value = new FPValue(GraphqlLambdas::serverCacheConfigMaxAge, ballerina.graphql._1.constants.function_types.$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxAge.v, null, true);

    private ServerCacheConfigMaxAgeDefaultValue() {
    }
}
