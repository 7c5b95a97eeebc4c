/*
 * Holds one function type in the graphql module describing a parameterless function whose result
 * is the union returned by StringOrNullUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_Client_query_operationName {

    /**
     * Initialised once during class loading. It has no parameters, a null rest type, and a name
     * string equal to the class name.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    StringOrNullUnionType.get(),
                    32L,
                    "$Client_Client_query_operationName"
            );
}
