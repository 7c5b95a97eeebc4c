/*
 * Defines a function-type descriptor with no parameters and no rest parameter, returning the union
 * from StringOrNullUnionType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $__Directive_$r$__Directive$r$description {
    /**
     * StringOrNullUnionType.get() is called once, during this class's static initialization, and
     * not on each read of v.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null,
            StringOrNullUnionType.get(), 32,
            "$__Directive_$r$__Directive$r$description");
}
