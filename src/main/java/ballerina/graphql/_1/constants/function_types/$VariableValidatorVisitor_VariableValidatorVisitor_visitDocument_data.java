/*
 * Declares a zero-parameter function-type descriptor whose return type is anydata, placed in
 * GraphqlModule.module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data {
    /**
     * The null rest-parameter argument means callers pass no trailing variadic values. The
     * descriptor is created once at class initialization.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_ANYDATA, 32, "$VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data");
}
