/*
 * Describes getResponseFromMultipartPayload as a runtime function type held in v. It takes an
 * engine, a context and an HTTP request, all required, and returns an HTTP response.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getResponseFromMultipartPayload {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        // Unlike the JSON-payload signature, this one has no fileInfo parameter, so it has exactly
        // three positions.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        parameters[1] = new Parameter("context", false, null, Context.get());
        parameters[2] = new Parameter("request", false, null, Request.get());
        // A null rest type means the function accepts no extra arguments.
        v = new BFunctionType(module, parameters, null, Response.get(), 0x20000020L,
                                         "getResponseFromMultipartPayload");
    }
}
