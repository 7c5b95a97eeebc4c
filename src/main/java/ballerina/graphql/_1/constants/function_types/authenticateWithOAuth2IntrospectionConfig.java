/*
 * Describes to the runtime the authenticateWithOAuth2IntrospectionConfig function of the GraphQL
 * module. It takes an OAuth2 introspection config with scopes and a header string, and returns an
 * HTTP unauthorized-or-forbidden union.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.OAuth2IntrospectionConfigWithScopes;
import ballerina.graphql.constants.union_types.HttpUnauthorizedOrForbidden;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class authenticateWithOAuth2IntrospectionConfig {
    /**
     * Both parameters are required and positional, with config before header. The return type is
     * HttpUnauthorizedOrForbidden.get(), so every result belongs to that union.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("config", false, null, OAuth2IntrospectionConfigWithScopes.get()),
                    new Parameter("header", false, null, PredefinedTypes.TYPE_STRING)
            },
            null,
            HttpUnauthorizedOrForbidden.get(),
            536870944,
            "authenticateWithOAuth2IntrospectionConfig");
}
