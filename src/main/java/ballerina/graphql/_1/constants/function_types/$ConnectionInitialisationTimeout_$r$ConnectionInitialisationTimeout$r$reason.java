/*
 * Defines one shared function type in the graphql module for a function that takes no parameters
 * and returns the predefined string type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason {

    /**
     * Created once at class load from PredefinedTypes.TYPE_STRING. It has an empty parameter array
     * and a null rest type, and its name string matches the class name.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    PredefinedTypes.TYPE_STRING,
                    32L,
                    "$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason"
            );
}
