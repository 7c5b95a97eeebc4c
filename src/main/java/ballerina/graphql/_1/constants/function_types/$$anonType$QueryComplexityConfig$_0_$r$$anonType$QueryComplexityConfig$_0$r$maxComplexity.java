package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Default-value function type for the {@code maxComplexity} field of the anonymous QueryComplexityConfig record: no
 * parameters, returns int.
 */
public class $$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$maxComplexity {
    /**
     * The name string repeats the class name exactly. Keep the two in step when renaming, since
     * each class carries its own copy of it.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            PredefinedTypes.TYPE_INT, 32L, "$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$maxComplexity");
}
