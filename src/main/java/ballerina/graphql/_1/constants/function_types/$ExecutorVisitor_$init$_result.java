package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnyOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code result} parameter of ExecutorVisitor's generated
 * $init$ method: no parameters, returns any or error.
 */
public class $ExecutorVisitor_$init$_result {
    /**
     * AnyOrError.get() is evaluated at class load. The name string keeps the literal $init$
     * segment, which separates it from the ExecutorVisitor init variant.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            AnyOrError.get(), 32L, "$ExecutorVisitor_$init$_result");
}
