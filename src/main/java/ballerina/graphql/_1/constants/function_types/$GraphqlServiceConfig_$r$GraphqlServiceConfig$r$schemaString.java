/*
 * Publishes a function type with no parameters and a string result, attached to the graphql
 * module, as the shared static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for graphqlServiceConfig schemaString.
 */
public class $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString {
    /**
     * The predefined string type is passed directly as the return type; the name string repeats
     * the class name, and the flags are 32.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            PredefinedTypes.TYPE_STRING, 32L, "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString");
}
