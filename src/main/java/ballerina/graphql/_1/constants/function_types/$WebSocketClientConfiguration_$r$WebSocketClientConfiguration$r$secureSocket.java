/*
 * Defines a function-type descriptor in GraphqlModule.module with no parameters, returning the
 * union from ClientSecureSocketOrNullType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ClientSecureSocketOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$secureSocket {
    /**
     * ClientSecureSocketOrNullType.get() runs once, during this class's static initialization, and
     * not on each read of v.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            ClientSecureSocketOrNullType.get(), 32,
            "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$secureSocket");
}
