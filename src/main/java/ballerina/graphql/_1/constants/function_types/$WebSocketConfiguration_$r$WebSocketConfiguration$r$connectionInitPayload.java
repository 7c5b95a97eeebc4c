/*
 * Builds a function-type descriptor with no parameters and no rest parameter, returning the union
 * from JsonOrNullUnion.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitPayload {
    /**
     * JsonOrNullUnion.get() is invoked once, when this class first initializes. The descriptor
     * holds the type object returned by that call.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            JsonOrNullUnion.get(), 32,
            "$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitPayload");
}
