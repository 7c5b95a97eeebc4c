package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.ErrorDetailArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ErrorDetailArrayProviderFunctionType5 {
    /**
     * Zero-parameter ErrorDetail array lambda type whose only difference from its siblings is the
     * name $lambda$_5.
     */
    public static FunctionType functionType = new BFunctionType(GraphqlModule.module, new Parameter[(int) 0L], null, ErrorDetailArray.arrayType, 536870944L, "$lambda$_5");
}
