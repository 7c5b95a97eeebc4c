/*
 * Holds a single Ballerina function type for a graphql-module function taking no parameters, with
 * no rest parameter, whose return type is UnionTypeArray.arrayType; the class name doubles as its
 * name.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ResponseGenerator_ResponseGenerator_getResultFromTable_path {

    public static FunctionType v =
            new BFunctionType(GraphqlModule.module, new Parameter[0], null, UnionTypeArray.arrayType, 32,
                    "$ResponseGenerator_ResponseGenerator_getResultFromTable_path");
}
