/*
 * Creates a no-parameter function type in the graphql module whose return type is the referenced
 * type obtained from ContextInit.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ContextInit;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for graphqlServiceConfig contextInit.
 */
public class $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit {
    /**
     * ContextInit.get() is called during static initialization, so whatever it returns at that
     * moment is fixed into v; the flags are 32.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            ContextInit.get(), 32L, "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit");
}
