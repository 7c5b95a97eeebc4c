/*
 * Describes to the runtime the parameterless $stopTracing_err function, which belongs to the
 * GraphQL module, has no rest parameter and returns an error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $stopTracing_err {
    /**
     * Reading GraphqlModule.module here forces that class to initialise first.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[0],
            null,
            ErrorOrNullUnion.get(),
            32,
            "$stopTracing_err");
}
