/*
 * Builds the runtime signature of getResponseFromJsonPayload once, at class initialization.
 * Engine, context and HTTP request are required parameters. A fourth parameter, fileInfo, is
 * defaultable, and the function returns an HTTP response.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.UploadOrArrayUnion;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class getResponseFromJsonPayload {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        parameters[1] = new Parameter("context", false, null, Context.get());
        parameters[2] = new Parameter("request", false, null, Request.get());
        // Passing true with a name marks fileInfo as having a default value, supplied by the
        // function named here. Its type is a map whose values are constrained to
        // UploadOrArrayUnion, and the false flag leaves the map type mutable.
        parameters[3] = new Parameter("fileInfo", true, "$getResponseFromJsonPayload_fileInfo",
                                      new BMapType(UploadOrArrayUnion.get(), false));
        // No rest parameter is declared, and the defaultable fileInfo stays last in the positional
        // order.
        v = new BFunctionType(module, parameters, null, Response.get(), 0x20000020L,
                                         "getResponseFromJsonPayload");
    }
}
