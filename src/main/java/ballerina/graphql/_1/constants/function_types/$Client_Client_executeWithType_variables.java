package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnydataMapOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code variables} parameter of Client.executeWithType: no
 * parameters, returns an anydata map or nil.
 */
public class $Client_Client_executeWithType_variables {
    /**
     * Returns AnydataMapOrNullUnion.get(), resolved during static initialization. It takes no
     * parameters and has a null rest type, like every sibling type here.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            AnydataMapOrNullUnion.get(), 32L, "$Client_Client_executeWithType_variables");
}
