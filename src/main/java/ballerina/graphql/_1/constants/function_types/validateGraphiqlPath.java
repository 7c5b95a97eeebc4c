/*
 * Builds the signature of validateGraphiqlPath, which takes a single required string path. It
 * returns the GraphqlErrorOrNull union, so the result is either a GraphQL error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GraphqlErrorOrNull;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateGraphiqlPath {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("path", false, null, PredefinedTypes.TYPE_STRING);
        // Each descriptor shown here passes the same flag value, 536870944L, to BFunctionType.
        v = new BFunctionType(module, parameters, null, GraphqlErrorOrNull.get(), 536870944L,
                "validateGraphiqlPath");
    }
}
