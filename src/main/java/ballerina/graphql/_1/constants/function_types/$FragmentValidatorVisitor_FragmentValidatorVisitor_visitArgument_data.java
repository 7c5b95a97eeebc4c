/*
 * Keeps one shared zero-argument function type in the static field v, built when the class
 * initializes and returning the anydata predefined type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for fragmentValidatorVisitor Visit Argument data.
 */
public class $FragmentValidatorVisitor_FragmentValidatorVisitor_visitArgument_data {
    /**
     * The name string repeats the class name exactly; the empty parameter array, null rest type
     * and 32L flag are passed unchanged to BFunctionType.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            PredefinedTypes.TYPE_ANYDATA, 32L, "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitArgument_data");
}
