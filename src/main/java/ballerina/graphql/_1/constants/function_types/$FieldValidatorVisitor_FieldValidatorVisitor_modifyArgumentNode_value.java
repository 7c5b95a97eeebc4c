/*
 * Publishes one Ballerina function type for a function with no parameters whose return type is the
 * union from ArgumentValueUnion.get(). The union is resolved once, when this class is first loaded
 * and initialized.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArgumentValueUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_value {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArgumentValueUnion.get(), 32L,
            "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_value");
}
