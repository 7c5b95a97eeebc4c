/*
 * Defines a shared function type in the graphql module for a parameterless function whose return
 * type is a typedesc constrained to the union from GenericResponseUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GenericResponseUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $Client_Client_query_targetType {

    /**
     * Wrapping the union in BTypedescType makes the function return a type descriptor rather than
     * a value of the union. The type is built once at class load.
     */
    public static FunctionType v =
            new BFunctionType(
                    GraphqlModule.module,
                    new Parameter[] {
                    },
                    null,
                    new BTypedescType(GenericResponseUnionType.get()),
                    32L,
                    "$Client_Client_query_targetType"
            );
}
