/*
 * Keeps in v the runtime function type of initDocumentCacheTable: one
 * DocumentCacheConfigOrNullUnion parameter and a CacheOrNullUnion result, the same result type
 * initCacheTable uses.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CacheOrNullUnion;
import ballerina.graphql.constants.union_types.DocumentCacheConfigOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initDocumentCacheTable {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // With a single slot at index 0, the function type has an arity of one.
        parameters[0] = new Parameter("documentCacheConfig", false, null, DocumentCacheConfigOrNullUnion.get());
        v = new BFunctionType(module, parameters, null, CacheOrNullUnion.get(), 536870944L, "initDocumentCacheTable");
    }
}
