/*
 * Stores one Ballerina function type for a parameterless graphql-module function with a null rest
 * parameter, whose return type is the union ServerCacheConfigOrNullUnion.get() returns when this
 * class loads.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ResponseGenerator_$init$_cacheConfig {

    public static FunctionType v =
            new BFunctionType(GraphqlModule.module, new Parameter[0], null, ServerCacheConfigOrNullUnion.get(), 32,
                    "$ResponseGenerator_$init$_cacheConfig");
}
