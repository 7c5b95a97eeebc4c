/*
 * Builds the runtime function type of getResponseFromQuery and stores it in v when the class is
 * initialized. It takes an engine, a document string, an optional operation name, optional JSON
 * variables, a context and a defaultable fileInfo map, and it returns an HTTP response.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql.constants.union_types.UploadOrArrayUnion;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class getResponseFromQuery {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[6];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        parameters[1] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
        // The operation name is typed as string-or-nil, so a call may pass nil here instead of a
        // name.
        parameters[2] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
        // The variables parameter likewise admits nil besides a JSON value.
        parameters[3] = new Parameter("variables", false, null, JsonOrNullUnion.get());
        parameters[4] = new Parameter("context", false, null, Context.get());
        // fileInfo is the only defaultable parameter. Its default comes from the named function,
        // and its type is a mutable map constrained to UploadOrArrayUnion values.
        parameters[5] = new Parameter("fileInfo", true, "$getResponseFromQuery_fileInfo",
                                      new BMapType(UploadOrArrayUnion.get(), false));
        // Every parameter except fileInfo is required, and no rest parameter is declared.
        v = new BFunctionType(module, parameters, null, Response.get(), 0x20000020L,
                                         "getResponseFromQuery");
    }
}
