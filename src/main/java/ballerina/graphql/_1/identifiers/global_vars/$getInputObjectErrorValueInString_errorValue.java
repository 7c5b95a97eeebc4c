/*
 * Wraps $41common_utils::$getInputObjectErrorValueInString_errorValue$lambda6$ in a runtime
 * function value, typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.$41common_utils;

import io.ballerina.runtime.internal.values.FPValue;

public class $getInputObjectErrorValueInString_errorValue {
    /**
     * Created once, when the class is first loaded.
     */
    public static FPValue v = new FPValue($41common_utils::$getInputObjectErrorValueInString_errorValue$lambda6$, ballerina.graphql._1.constants.function_types.$getInputObjectErrorValueInString_errorValue.v, null, true);

    private $getInputObjectErrorValueInString_errorValue () {
    }
}
