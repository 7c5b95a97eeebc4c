/*
 * Defines one shared Ballerina function type in the graphql module for a function that takes no
 * parameters and returns the union supplied by AnydataMapOrNullUnion.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnydataMapOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_Client_execute_variables {

    /**
     * Built once when the class loads. The rest type is passed as null, and the final name string
     * repeats the class name.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    AnydataMapOrNullUnion.get(),
                    32L,
                    "$Client_Client_execute_variables"
            );
}
