/*
 * Supplies a single static Ballerina function type for a function with no arguments that returns
 * anydata. The GraphQL module reference is read at the moment the class initializes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ExecutorVisitor_ExecutorVisitor_visitOperation_data {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L,
            "$ExecutorVisitor_ExecutorVisitor_visitOperation_data");
}
