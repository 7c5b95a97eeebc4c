/*
 * Defines a function-type descriptor with no parameters and no rest parameter. Its return type is
 * the union that ArgumentValueUnion.get() supplies.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ArgumentValueUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value {
    /**
     * get() runs a single time, during this class's static initialization, rather than on each
     * read of v.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            ArgumentValueUnion.get(), 32,
            "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value");
}
