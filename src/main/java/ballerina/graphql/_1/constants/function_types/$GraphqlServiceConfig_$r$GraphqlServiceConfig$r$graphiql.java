/*
 * Provides a zero-argument function type in the graphql module that returns the type supplied by
 * Graphiql.get(), held in a static field.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Graphiql;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for graphqlServiceConfig graphiql.
 */
public class $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql {
    /**
     * Graphiql.get() is read at class initialization, so the value it returns then is the one v
     * keeps; the name string mirrors the class name.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            Graphiql.get(), 32L, "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql");
}
