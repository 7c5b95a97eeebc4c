/*
 * Defines a function-type descriptor in GraphqlModule.module that takes no parameters and returns
 * the union from StringOrNullUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WebSocketConfiguration_$r$WebSocketConfiguration$r$serviceUrl {
    /**
     * That union is fetched once, when this class initializes. There is no rest parameter, as the
     * null argument shows.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            StringOrNullUnionType.get(), 32,
            "$WebSocketConfiguration_$r$WebSocketConfiguration$r$serviceUrl");
}
