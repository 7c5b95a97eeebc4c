/*
 * Holds one Ballerina function type for a function that takes no parameters and returns the union
 * from ServerCacheConfigOrNullUnion.get(). That union is obtained once, during class
 * initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Field_$init$_cacheConfig {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ServerCacheConfigOrNullUnion.get(), 32L,
            "$Field_$init$_cacheConfig");
}
