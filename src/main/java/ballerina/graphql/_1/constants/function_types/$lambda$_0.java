/*
 * Holds in v a graphql-module function type taking one parameter named val, typed by the array
 * module's Type reference, and returning the anydata array type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.lang_0046array._0.constants.type_ref_types.Type;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $lambda$_0 {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("val", false, null, Type.get())}, null, AnydataArray.arrayType, 536870944L, "$lambda$_0");
}
