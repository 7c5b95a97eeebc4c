package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.ErrorDetailArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ErrorDetailArrayProviderFunctionType1 {
    /**
     * Zero-parameter lambda type returning an ErrorDetail array; it uses the lambda flag value
     * 536870944 and the name $lambda$_1.
     */
    public static FunctionType functionType = new BFunctionType(GraphqlModule.module, new Parameter[(int) 0L], null, ErrorDetailArray.arrayType, 536870944L, "$lambda$_1");
}
