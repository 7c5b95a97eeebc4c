/*
 * Wraps $41common_utils::$appendScalarValues_errorValue$lambda4$ in a runtime function value,
 * typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$41common_utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $appendScalarValues_errorValue {
    /**
     * Created once, at class load.
     */
    public static FPValue v = new FPValue($41common_utils::$appendScalarValues_errorValue$lambda4$, ballerina.graphql._1.constants.function_types.$appendScalarValues_errorValue.v, null, true);

    private $appendScalarValues_errorValue () {
    }
}
