package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.ErrorDetailArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ErrorDetailArrayProviderFunctionType3 {
    /**
     * Another zero-parameter ErrorDetail array lambda type, differing only in its name,
     * $lambda$_3.
     */
    public static FunctionType functionType = new BFunctionType(GraphqlModule.module, new Parameter[(int) 0L], null, ErrorDetailArray.arrayType, 536870944L, "$lambda$_3");
}
