/*
 * Creates a no-parameter function type whose return type comes from ArgumentKindUnion.get(). It is
 * built once, during class initialization, and kept in a static field.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArgumentKindUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind {
    public static FunctionType v;

    static {
        // ArgumentKindUnion.get() is called while this block runs, so that class initializes
        // before this field is set.
        $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind.v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArgumentKindUnion.get(), 32L, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind");
    }
}
