/*
 * Holds one shared Ballerina function type for a function that takes no parameters and returns
 * anydata. It is registered under the GraphQL module and built once, when the class is first
 * initialized.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ExecutorVisitor_ExecutorVisitor_visitFragment_data {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L,
            "$ExecutorVisitor_ExecutorVisitor_visitFragment_data");
}
