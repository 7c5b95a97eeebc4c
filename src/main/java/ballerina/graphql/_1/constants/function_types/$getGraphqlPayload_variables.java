/*
 * Publishes in v a graphql-module function type with no parameters whose return type is
 * AnydataMapOrNullUnion, obtained via its get() when the class loads.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnydataMapOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $getGraphqlPayload_variables {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, AnydataMapOrNullUnion.get(), 32L, "$getGraphqlPayload_variables");
}
