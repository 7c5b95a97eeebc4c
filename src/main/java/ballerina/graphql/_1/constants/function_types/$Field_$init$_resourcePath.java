/*
 * Holds one Ballerina function type for a function that takes no parameters and returns the plain,
 * non-intersected array type from StringArray.arrayType. It is built once at class initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.StringArray;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Field_$init$_resourcePath {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, StringArray.arrayType, 32L,
            "$Field_$init$_resourcePath");
}
