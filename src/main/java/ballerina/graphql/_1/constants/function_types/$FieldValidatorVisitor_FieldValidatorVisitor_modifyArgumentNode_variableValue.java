/*
 * Holds a single function type, registered in the GraphQL module, for a function that takes no
 * parameters and returns a json value. It is constructed once, as a static initializer runs.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_variableValue {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_JSON, 32L,
            "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_variableValue");
}
