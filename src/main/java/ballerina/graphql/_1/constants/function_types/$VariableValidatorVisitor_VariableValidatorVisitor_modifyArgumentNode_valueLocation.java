/*
 * Defines a no-parameter function-type descriptor in GraphqlModule.module. Its return type is the
 * union produced by LocationOrNullUnion.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.LocationOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation {
    /**
     * The null argument means no rest parameter. LocationOrNullUnion.get() is invoked once, when
     * this class is first initialized.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            LocationOrNullUnion.get(), 32,
            "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation");
}
