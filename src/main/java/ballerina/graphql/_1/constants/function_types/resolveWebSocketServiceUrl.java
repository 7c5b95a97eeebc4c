/*
 * Publishes in v the runtime function type of resolveWebSocketServiceUrl. It takes a nilable
 * subscriptionServiceUrl and a plain string serviceUrl, and returns StringOrClientErrorUnionType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrClientErrorUnionType;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class resolveWebSocketServiceUrl {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // Only the first slot admits nil through StringOrNullUnionType, because serviceUrl is a
        // plain string, so the two slots are not interchangeable.
        parameters[0] = new Parameter("subscriptionServiceUrl", false, null, StringOrNullUnionType.get());
        parameters[1] = new Parameter("serviceUrl", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, StringOrClientErrorUnionType.get(), 536870944L, "resolveWebSocketServiceUrl");
    }
}
