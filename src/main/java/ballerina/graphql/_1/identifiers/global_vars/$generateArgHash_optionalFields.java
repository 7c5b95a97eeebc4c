/*
 * Wraps $41common_utils::$generateArgHash_optionalFields$lambda0$ in a runtime function value,
 * typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$41common_utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $generateArgHash_optionalFields {
    /**
     * Created once, when the class is first loaded.
     */
    public static FPValue v = new FPValue($41common_utils::$generateArgHash_optionalFields$lambda0$, ballerina.graphql._1.constants.function_types.$generateArgHash_optionalFields.v, null, true);

    private $generateArgHash_optionalFields () {
    }
}
