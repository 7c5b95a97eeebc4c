/*
 * Describes createForbiddenResponse to the Ballerina runtime as a graphql-module function that
 * takes no arguments and returns an http Response. The static initializer builds the descriptor
 * once, on first use of the class.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.types.object_types.Response;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createForbiddenResponse {

    /**
     * Stays null until the static block below has run.
     */
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(module, parameters, null, Response.get(), 536870944L, "createForbiddenResponse");
    }
}
