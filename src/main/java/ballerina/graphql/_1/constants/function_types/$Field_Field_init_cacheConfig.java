/*
 * Stores one static Ballerina function type for a function that takes no arguments and returns the
 * union from ServerCacheConfigOrNullUnion.get(). It is built once, when the class is first
 * initialized.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Field_Field_init_cacheConfig {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, ServerCacheConfigOrNullUnion.get(), 32L,
            "$Field_Field_init_cacheConfig");
}
