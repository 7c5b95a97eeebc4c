/*
 * Defines one shared Ballerina function type in the graphql module whose functions take no
 * parameters and return the union built by AnydataMapOrNullUnion.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnydataMapOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_Client_query_variables {

    /**
     * Constructed once at class load with an empty parameter array and a null rest type. Its label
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
                    "$Client_Client_query_variables"
            );
}
