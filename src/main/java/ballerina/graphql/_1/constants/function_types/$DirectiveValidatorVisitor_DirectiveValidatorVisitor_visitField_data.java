/*
 * Holds a single function type in the graphql module for a parameterless function that returns the
 * predefined anydata type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitField_data {

    /**
     * Initialised once when the class loads. It has no parameters, passes null as the rest type,
     * and is labelled with the class name.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    PredefinedTypes.TYPE_ANYDATA,
                    32L,
                    "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitField_data"
            );
}
