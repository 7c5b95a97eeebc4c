/*
 * Holds in v a graphql-module function type with no parameters whose return type is t7.t, created
 * once at class load.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $lambda$_1 {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, t7.t, 536870944L, "$lambda$_1");
}
