/*
 * Holds in v a graphql-module function type with no parameters whose return type is the AnyOrError
 * union, obtained through AnyOrError.get() at class load.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnyOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $getFieldObject_fieldValue {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, AnyOrError.get(), 32L, "$getFieldObject_fieldValue");
}
