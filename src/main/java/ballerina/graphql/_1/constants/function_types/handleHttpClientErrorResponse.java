/*
 * Describes, as a runtime function type, the graphql-module function
 * handleHttpClientErrorResponse, which takes an http ClientError and returns a graphql
 * RequestError.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.RequestError;
import ballerina.http._2.constants.type_ref_types.ClientError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class handleHttpClientErrorResponse {


    public static FunctionType v;

    static {
        // It maps one error type to another: the input type comes from the http module and the
        // output from the graphql module.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("clientError", false, null, ClientError.get())
        }, null, RequestError.get(), 536870944L, "handleHttpClientErrorResponse");
    }
}
