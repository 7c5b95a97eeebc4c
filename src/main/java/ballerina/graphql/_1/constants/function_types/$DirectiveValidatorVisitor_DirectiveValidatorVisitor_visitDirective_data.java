/*
 * Holds one function type in the graphql module describing a parameterless function whose result
 * is the predefined anydata type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDirective_data {

    /**
     * Created a single time during class loading. It has no parameters and a null rest type, and
     * is named exactly like the class that declares it.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    PredefinedTypes.TYPE_ANYDATA,
                    32L,
                    "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDirective_data"
            );
}
