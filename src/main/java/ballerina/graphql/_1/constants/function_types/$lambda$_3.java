/*
 * Holds in v its own graphql-module function type object with no parameters, no rest type and t7.t
 * as return type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $lambda$_3 {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, t7.t, 536870944L, "$lambda$_3");
}
