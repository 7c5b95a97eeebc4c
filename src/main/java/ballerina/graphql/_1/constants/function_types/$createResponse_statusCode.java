/*
 * Describes a zero-argument function type in the graphql module whose return type is the union
 * from NullableIntUnion.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NullableIntUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $createResponse_statusCode {
    /**
     * Assigned during class initialization; the empty Parameter array and null rest type leave the
     * function with no inputs.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, NullableIntUnion.get(), 32L, "$createResponse_statusCode");
}
