/*
 * Builds, once when the class is initialized, the runtime function type for initCacheTable. It has
 * two positional ServerCacheConfigOrNullUnion parameters and a CacheOrNullUnion result, and is
 * published in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CacheOrNullUnion;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initCacheTable {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("operationCacheConfig", false, null, ServerCacheConfigOrNullUnion.get());
        // Both slots share one type, so only the array index separates operationCacheConfig from
        // fieldCacheConfig.
        parameters[1] = new Parameter("fieldCacheConfig", false, null, ServerCacheConfigOrNullUnion.get());
        v = new BFunctionType(module, parameters, null, CacheOrNullUnion.get(), 536870944L, "initCacheTable");
    }
}
