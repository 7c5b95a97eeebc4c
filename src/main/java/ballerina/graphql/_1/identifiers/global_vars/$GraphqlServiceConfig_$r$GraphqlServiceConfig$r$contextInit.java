package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Default of the contextInit field of GraphqlServiceConfig: a function value with no parameters
 * that the record type calls when a new value leaves the field out. Its function type is the one
 * registered under the same name in the function type table.
 */
public class $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit {
    /**
     * One instance shared by every caller: created when this class is first used and kept as long
     * as nothing assigns the field.
     */
    public static FPValue serviceConfigContextInit = new FPValue(GraphqlLambdas::graphqlServiceConfigContextInit, ballerina.graphql._1.constants.function_types.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit.v, null, true);

    private $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit() {
    }
}
