package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GenericResponseOrJsonUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Default-value function type for the {@code targetType} parameter of Client.executeWithType: no
 * parameters, returns a typedesc of the generic-response-or-json union.
 */
public class $Client_Client_executeWithType_targetType {
    /**
     * Returns a typedesc wrapping the generic-response-or-json union, so the default yields a type
     * descriptor, not a value. A new BTypedescType is made at each class load.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            new BTypedescType(GenericResponseOrJsonUnionType.get()), 32L, "$Client_Client_executeWithType_targetType");
}
