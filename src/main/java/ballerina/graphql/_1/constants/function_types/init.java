/*
 * Describes, as a runtime function type, the graphql-module function init, which takes no
 * parameters and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class init {


    public static FunctionType v;

    static {
        // An empty Parameter array, not null, declares zero parameters, and TYPE_NULL makes nil
        // the return type.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, "init");
    }
}
