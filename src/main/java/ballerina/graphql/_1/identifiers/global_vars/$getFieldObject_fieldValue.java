/*
 * Wraps EngineUtilsLambdas::getFieldObjectFieldValue in a runtime function value held in a static
 * field, typed by the function_types constant of the same name.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.lambdas.EngineUtilsLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $getFieldObject_fieldValue {
    public static FPValue v = new FPValue(EngineUtilsLambdas::getFieldObjectFieldValue, ballerina.graphql._1.constants.function_types.$getFieldObject_fieldValue.v, null, true);

    private $getFieldObject_fieldValue () {
    }
}
