/*
 * Stores in v a parameterless graphql-module function type returning t7.t, built during static
 * initialization; each such holder builds its own instance.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $lambda$_2 {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, t7.t, 536870944L, "$lambda$_2");
}
