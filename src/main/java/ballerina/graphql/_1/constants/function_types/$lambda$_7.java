/*
 * Holds in v a graphql-module function type with one parameter named key of the predefined string
 * type, returning the predefined boolean type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $lambda$_7 {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("key", false, null, PredefinedTypes.TYPE_STRING)}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "$lambda$_7");
}
