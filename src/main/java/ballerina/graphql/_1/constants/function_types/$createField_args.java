/*
 * Describes a function type in the graphql module with no parameters, returning the array type in
 * InputValueListArray.arrayType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $createField_args {
    /**
     * The return type comes from a static field, so this class depends on InputValueListArray
     * having initialized that field first.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, InputValueListArray.arrayType, 32L, "$createField_args");
}
