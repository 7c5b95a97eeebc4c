package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.MapOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code headers} parameter of Client.executeWithType: no parameters,
 * returns the optional header map.
 */
public class $Client_Client_executeWithType_headers {
    /**
     * Uses the same MapOrNullUnion.get() result as the execute headers type. The two function
     * types differ only in their name strings.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            MapOrNullUnion.get(), 32L, "$Client_Client_executeWithType_headers");
}
