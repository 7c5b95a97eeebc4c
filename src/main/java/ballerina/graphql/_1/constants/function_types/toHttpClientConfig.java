/*
 * Declares the function type of toHttpClientConfig, which maps the GraphQL ClientConfiguration
 * type to the HTTP module's ClientConfiguration type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientConfiguration;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class toHttpClientConfig {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("config", false, null, ClientConfiguration.get());
        // The return type is the HTTP package's ClientConfiguration. It is written with its full
        // name because the simple name already refers to the imported GraphQL type.
        v = new BFunctionType(module, parameters, null,
                ballerina.http._2.constants.type_ref_types.ClientConfiguration.get(), 536870944L,
                "toHttpClientConfig");
    }
}
