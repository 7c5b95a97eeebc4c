/*
 * Holds in v the runtime function type of getResponseFromExecution. It takes an engine, a parsed
 * operation node and a request context, all required and in that order, and returns an HTTP
 * response object.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getResponseFromExecution {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("engine", false, null, Engine.get());
        // The operation node type comes from the parser module, while engine and context are types
        // of this module.
        parameters[1] = new Parameter("operationNode", false, null, OperationNode.get());
        parameters[2] = new Parameter("context", false, null, Context.get());
        // Because the return type is the HTTP Response object alone, the signature admits no nil
        // or error result.
        v = new BFunctionType(module, parameters, null, Response.get(), 0x20000020L,
                                         "getResponseFromExecution");
    }
}
