package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GraphqlResponseUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Default-value function type for the {@code targetType} parameter of Client.execute: no parameters,
 * returns a typedesc of the response union that execute binds to.
 */
public class $Client_Client_execute_targetType {
    /**
     * Wraps GraphqlResponseUnion, not the GenericResponseOrJsonUnionType used by executeWithType.
     * The two targetType defaults describe different type descriptors.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            new BTypedescType(GraphqlResponseUnion.get()), 32L, "$Client_Client_execute_targetType");
}
