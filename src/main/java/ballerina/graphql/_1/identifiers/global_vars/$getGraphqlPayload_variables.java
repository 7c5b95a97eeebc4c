/*
 * Wraps $41common_utils::$getGraphqlPayload_variables$lambda3$ in a runtime function value, typed
 * by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$41common_utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $getGraphqlPayload_variables {
    /**
     * Created once, at class load.
     */
    public static FPValue v = new FPValue($41common_utils::$getGraphqlPayload_variables$lambda3$, ballerina.graphql._1.constants.function_types.$getGraphqlPayload_variables.v, null, true);

    private $getGraphqlPayload_variables () {
    }
}
