/*
 * Describes, as a runtime function type, the graphql-module function hasGraphqlErrors, which takes
 * an http ApplicationResponseError and returns a boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.http._2.constants.type_ref_types.ApplicationResponseError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class hasGraphqlErrors {


    public static FunctionType v;

    static {
        // The only parameter type comes from the http module, while the descriptor itself is
        // registered under GraphqlModule.module.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("applicationResponseError", false, null, ApplicationResponseError.get())
        }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "hasGraphqlErrors");
    }
}
