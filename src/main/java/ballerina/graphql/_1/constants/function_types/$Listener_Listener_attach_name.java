/*
 * Builds a no-parameter function type in the graphql module whose return type is the union from
 * AttachNameType.get().
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AttachNameType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Listener_Listener_attach_name {
    /**
     * AttachNameType.get() is evaluated once at class initialization, and its result is captured
     * in v together with flags 32.
     */
    public static FunctionType v = new BFunctionType(
            GraphqlModule.module, new Parameter[]{}, null, AttachNameType.get(), 32, "$Listener_Listener_attach_name"
    );
}
