/*
 * Describes createResponse as a function that takes a json payload and an optional status code and
 * returns an http Response. The descriptor is stored in v when the class loads.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NullableIntUnion;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createResponse {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("payload", false, null, PredefinedTypes.TYPE_JSON);
        // true marks statusCode as defaultable. The string names the function that supplies its
        // value when a caller leaves it out, so callers may pass one or two arguments.
        parameters[1] = new Parameter("statusCode", true, "$createResponse_statusCode", NullableIntUnion.get());
        v = new BFunctionType(module, parameters, null, Response.get(), 536870944L, "createResponse");
    }
}
