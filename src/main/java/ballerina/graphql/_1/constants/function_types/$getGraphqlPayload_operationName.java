/*
 * Publishes in v a graphql-module function type taking no parameters and returning the
 * StringOrNullUnionType union; the instance is created once in the static initializer.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $getGraphqlPayload_operationName {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, StringOrNullUnionType.get(), 32L, "$getGraphqlPayload_operationName");
}
