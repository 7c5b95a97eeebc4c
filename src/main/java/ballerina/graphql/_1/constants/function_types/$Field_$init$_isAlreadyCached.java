/*
 * Exposes one static function type for a function that takes no arguments and returns a boolean.
 * It is owned by the GraphQL module and built at class initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Field_$init$_isAlreadyCached {
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32L,
            "$Field_$init$_isAlreadyCached");
}
