/*
 * Holds one function type in the graphql module for a function that takes no parameters and
 * returns the union from StringOrNullUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_Client_subscribe_id {

    /**
     * Initialised once when the class loads. It has an empty parameter list, a null rest type, and
     * a trailing name equal to the class name.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    StringOrNullUnionType.get(),
                    32L,
                    "$Client_Client_subscribe_id"
            );
}
