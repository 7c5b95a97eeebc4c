/*
 * Builds a function type with no parameters whose return type is the union taken from
 * BooleanOrNullUnion.get(). The type is stored in a static field when the class initializes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.BooleanOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue {
    public static FunctionType v;

    static {
        // BooleanOrNullUnion.get() is called once, inside this static block, so the union must be
        // ready by then; if it fails, this class fails to initialize.
        $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue.v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, BooleanOrNullUnion.get(), 32L, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue");
    }
}
