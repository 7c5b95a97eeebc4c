package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnyOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code result} parameter of Engine.getResult: no parameters,
 * returns any or error.
 */
public class $Engine_Engine_getResult_result {
    /**
     * AnyOrError.get() runs during static initialization. The resulting return type allows an
     * error value as well as any.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            AnyOrError.get(), 32L, "$Engine_Engine_getResult_result");
}
