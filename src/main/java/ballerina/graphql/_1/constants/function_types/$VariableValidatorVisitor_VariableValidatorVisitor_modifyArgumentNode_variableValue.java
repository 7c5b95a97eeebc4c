/*
 * Provides a function-type descriptor in GraphqlModule.module with an empty parameter list and no
 * rest parameter.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue {
    /**
     * The return type is json, taken from PredefinedTypes.TYPE_JSON. The value is set once during
     * class initialization.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_JSON, 32,
            "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue");
}
