/*
 * Holds a single Ballerina function type for a graphql-module function with no parameters and no
 * rest parameter, whose return type is the union that JsonOrNullUnion.get() supplies.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $PingMessageCaller_PingMessageCaller_pong_payload {
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, JsonOrNullUnion.get(), 32, "$PingMessageCaller_PingMessageCaller_pong_payload"
    );
}
