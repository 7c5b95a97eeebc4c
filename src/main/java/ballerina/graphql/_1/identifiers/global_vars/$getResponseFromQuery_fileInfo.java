/*
 * Wraps $38listener_utils::$getResponseFromQuery_fileInfo$lambda3$ in a runtime function value,
 * typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$38listener_utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $getResponseFromQuery_fileInfo {
    /**
     * Created once, at class load.
     */
    public static FPValue v = new FPValue($38listener_utils::$getResponseFromQuery_fileInfo$lambda3$, ballerina.graphql._1.constants.function_types.$getResponseFromQuery_fileInfo.v, null, true);

    private $getResponseFromQuery_fileInfo () {
    }
}
