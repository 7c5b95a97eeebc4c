/*
 * Describes, as a runtime function type, the graphql-module function handleGetRequests, which
 * takes an Engine, a Context and an http Request and returns an http Response.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class handleGetRequests {


    public static FunctionType v;

    static {
        // The parameter order is engine, context, request, and the return type has no error
        // member. handlePostRequests declares exactly the same parameter and return types.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("engine", false, null, Engine.get()),
                new Parameter("context", false, null, Context.get()),
                new Parameter("request", false, null, Request.get())
        }, null, Response.get(), 536870944L, "handleGetRequests");
    }
}
