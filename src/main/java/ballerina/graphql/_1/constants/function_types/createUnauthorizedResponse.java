/*
 * Describes createUnauthorizedResponse as a graphql-module function that takes no arguments and
 * returns an http Response. The descriptor is built once in the static initializer.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createUnauthorizedResponse {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        // The empty array marks a function that takes no arguments; only the return type
        // distinguishes this descriptor.
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(module, parameters, null, Response.get(), 536870944L, "createUnauthorizedResponse");
    }
}
