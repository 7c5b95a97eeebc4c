/*
 * Creates a single function-type descriptor in GraphqlModule.module that takes no parameters and
 * has no rest parameter, signalled by the null argument.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $RootFieldVisitor_RootFieldVisitor_visitArgument_data {

    /**
     * The return type is anydata. The descriptor is built once, when this class first initializes.
     */
    public static FunctionType v =
            new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32,
                    "$RootFieldVisitor_RootFieldVisitor_visitArgument_data");
}
