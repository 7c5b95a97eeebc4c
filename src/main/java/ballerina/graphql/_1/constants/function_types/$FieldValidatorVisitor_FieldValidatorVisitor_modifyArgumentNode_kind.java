/*
 * Publishes one Ballerina function type for a function with no arguments whose return type is the
 * union from ArgumentKindUnion.get(). That union is fetched once, while this class initializes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArgumentKindUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_kind {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ArgumentKindUnion.get(), 32L,
            "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_kind");
}
