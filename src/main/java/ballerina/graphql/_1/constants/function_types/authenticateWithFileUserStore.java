/*
 * Describes to the runtime the authenticateWithFileUserStore function of the GraphQL module. It
 * takes a file user store config with scopes and a header string, and returns an HTTP
 * unauthorized-or-forbidden union.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfigWithScopes;
import ballerina.graphql.constants.union_types.HttpUnauthorizedOrForbidden;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class authenticateWithFileUserStore {
    /**
     * Both parameters are required and positional, with config before header. The return type is
     * HttpUnauthorizedOrForbidden.get(), so every result belongs to that union.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("config", false, null, FileUserStoreConfigWithScopes.get()),
                    new Parameter("header", false, null, PredefinedTypes.TYPE_STRING)
            },
            null,
            HttpUnauthorizedOrForbidden.get(),
            536870944,
            "authenticateWithFileUserStore");
}
