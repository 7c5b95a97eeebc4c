/*
 * Defines one shared function type in the graphql module for a function that takes no parameters
 * and returns the predefined anydata type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDocument_data {

    /**
     * Constructed once at class load from PredefinedTypes.TYPE_ANYDATA. It has an empty parameter
     * list and a null rest type, and its label repeats the class name.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    PredefinedTypes.TYPE_ANYDATA,
                    32L,
                    "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDocument_data"
            );
}
