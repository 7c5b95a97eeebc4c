/*
 * Constructs the function type for validateHttpVersion, which takes an HTTP module Listener object
 * and returns a GraphQL error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GraphqlErrorOrNull;
import ballerina.http._2.types.object_types.Listener;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateHttpVersion {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // Listener is the HTTP package's object type, so loading this class also initialises that
        // type through Listener.get().
        parameters[0] = new Parameter("httpListener", false, null, Listener.get());
        v = new BFunctionType(module, parameters, null, GraphqlErrorOrNull.get(), 536870944L,
                "validateHttpVersion");
    }
}
