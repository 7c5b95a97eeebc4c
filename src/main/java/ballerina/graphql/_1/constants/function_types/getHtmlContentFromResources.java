/*
 * Records in v the signature of getHtmlContentFromResources: a required GraphQL URL string and an
 * optional subscription URL, returning a string or an error. The second parameter reuses the
 * string-or-nil union that getGraphiqlService and getGraphqlPayload also use, but its default
 * function name belongs to this function alone.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrError;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getHtmlContentFromResources {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("graphqlUrl", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("subscriptionUrl", true, "$getHtmlContentFromResources_subscriptionUrl", StringOrNullUnionType.get());
        v = new BFunctionType(module, parameters, null, StringOrError.get(), 536870944, "getHtmlContentFromResources");
    }
}
