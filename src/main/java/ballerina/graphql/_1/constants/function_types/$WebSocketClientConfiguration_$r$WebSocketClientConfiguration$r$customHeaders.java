/*
 * Builds a no-parameter function-type descriptor in GraphqlModule.module whose return type is a
 * map type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders {
    /**
     * The map's values are constrained to string. The false argument makes the map type itself not
     * readonly, so the descriptor does not describe an immutable map.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            new BMapType(PredefinedTypes.TYPE_STRING, false), 32,
            "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders");
}
