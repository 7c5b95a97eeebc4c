/*
 * Holds in v a graphql-module function type with no parameters returning the array type held in
 * StringArray.arrayType, read once when this class loads.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $generateArgHash_parentArgHashes {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, StringArray.arrayType, 32L, "$generateArgHash_parentArgHashes");
}
