/*
 * Builds a function type with no parameters whose result is the union returned by
 * ServerCacheConfigOrNullUnion.get(), registered under the graphql module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for graphqlServiceConfig fieldCacheConfig.
 */
public class $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig {
    /**
     * The union is fetched once when this class initializes and stays captured in v; the rest type
     * is null and the flags value is 32.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            ServerCacheConfigOrNullUnion.get(), 32L, "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig");
}
