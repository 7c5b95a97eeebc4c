/*
 * Exposes one Ballerina function type, created once during class initialization, for a function
 * that takes no arguments and returns anydata within the GraphQL module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ExecutorVisitor_ExecutorVisitor_visitVariable_data {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L,
            "$ExecutorVisitor_ExecutorVisitor_visitVariable_data");
}
