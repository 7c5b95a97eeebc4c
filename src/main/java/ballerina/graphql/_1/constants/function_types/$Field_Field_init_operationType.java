/*
 * Holds one function type for a function with no arguments whose return type is the union from
 * RootOperationTypeUnion.get(). That union is obtained once, during static initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Field_Field_init_operationType {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, RootOperationTypeUnion.get(), 32L,
            "$Field_Field_init_operationType");
}
