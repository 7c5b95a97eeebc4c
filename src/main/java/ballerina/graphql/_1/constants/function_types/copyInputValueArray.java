/*
 * Describes to the runtime the copyInputValueArray function of the GraphQL module, which takes one
 * input-value list array and returns the same array type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class copyInputValueArray {
    /**
     * The parameter and the return type both use the one InputValueListArray.arrayType object, so
     * the declared input and output types are identical.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("original", false, null, InputValueListArray.arrayType)
            },
            null,
            InputValueListArray.arrayType,
            536870944,
            "copyInputValueArray");
}
