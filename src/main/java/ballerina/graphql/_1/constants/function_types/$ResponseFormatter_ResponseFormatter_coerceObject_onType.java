/*
 * Holds a single Ballerina function type for a graphql-module function with no parameters and no
 * rest parameter, returning the union type that StringOrNullUnionType.get() yields at class
 * initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ResponseFormatter_ResponseFormatter_coerceObject_onType {

    public static FunctionType v =
            new BFunctionType(GraphqlModule.module, new Parameter[0], null, StringOrNullUnionType.get(), 32,
                    "$ResponseFormatter_ResponseFormatter_coerceObject_onType");
}
