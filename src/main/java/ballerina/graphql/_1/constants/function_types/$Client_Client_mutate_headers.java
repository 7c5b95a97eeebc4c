/*
 * Defines one shared Ballerina function type in the graphql module for a function with no
 * parameters whose return type is the union from MapOrNullUnion.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.MapOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_Client_mutate_headers {

    /**
     * Created a single time at class load. It takes an empty parameter array and a null rest type,
     * and is labelled with the class name.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    MapOrNullUnion.get(),
                    32L,
                    "$Client_Client_mutate_headers"
            );
}
