package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code operationName} parameter of Client.executeWithType: no
 * parameters, returns string or nil.
 */
public class $Client_Client_executeWithType_operationName {
    /**
     * StringOrNullUnionType.get() is shared with the execute operationName type. This one is a
     * separate object, built when this class loads.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            StringOrNullUnionType.get(), 32L, "$Client_Client_executeWithType_operationName");
}
