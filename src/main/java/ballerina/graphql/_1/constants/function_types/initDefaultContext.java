/*
 * Holds in v the runtime function type of initDefaultContext, which takes an HTTP RequestContext
 * and a Request in that order and returns ContextOrErrorUnionType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ContextOrErrorUnionType;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.RequestContext;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initDefaultContext {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // Index order is call order: requestContext comes before request, while in initContext the
        // Request is the last of three.
        parameters[0] = new Parameter("requestContext", false, null, RequestContext.get());
        parameters[1] = new Parameter("request", false, null, Request.get());
        v = new BFunctionType(module, parameters, null, ContextOrErrorUnionType.get(), 536870944L, "initDefaultContext");
    }
}
