/*
 * Builds the runtime function type for forwardMultipartRequestToExecution. It takes four required
 * arguments, in order: a file-info map, an Engine, a Context and a json payload, and it returns an
 * http Response. The static initializer creates the descriptor and assigns it to v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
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

public class forwardMultipartRequestToExecution {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[4];
        // fileInfo is a non-read-only map whose values are constrained to UploadOrArrayUnion, so
        // each entry may be any member of that union.
        parameters[0] = new Parameter("fileInfo", false, null, new BMapType(UploadOrArrayUnion.get(), false));
        parameters[1] = new Parameter("engine", false, null, Engine.get());
        parameters[2] = new Parameter("context", false, null, Context.get());
        parameters[3] = new Parameter("payload", false, null, PredefinedTypes.TYPE_JSON);
        // All four parameters are required, and the array order fixes their positions for the
        // runtime.
        v = new BFunctionType(module, parameters, null, Response.get(), 536870944L, "forwardMultipartRequestToExecution");
    }
}
