/*
 * Creates a single Ballerina runtime function type in the graphql module. The function takes no
 * parameters and returns boolean, and the type is exposed through the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for graphiql enabled.
 */
public class $Graphiql_$r$Graphiql$r$enabled {
    /**
     * Built once when this class is first initialized, reading GraphqlModule.module at that
     * moment; the name string repeats the class name exactly.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            PredefinedTypes.TYPE_BOOLEAN, 32L, "$Graphiql_$r$Graphiql$r$enabled");
}
