/*
 * Holds a no-parameter function-type descriptor in GraphqlModule.module whose return type is
 * InputValueListArray.arrayType.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Directive_$r$__Directive$r$args {
    /**
     * arrayType is read as a static field, not obtained through a get() call. It is read once,
     * when this class initializes.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            InputValueListArray.arrayType, 32,
            "$__Directive_$r$__Directive$r$args");
}
