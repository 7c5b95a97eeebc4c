/*
 * Describes getSubscriptionServerError as a runtime function type held in v. It takes one required
 * JSON payload and returns a subscription error value.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.SubscriptionError;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getSubscriptionServerError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The payload uses the predefined json type, so any JSON value, including nil, fits this
        // parameter.
        parameters[0] = new Parameter("payload", false, null, PredefinedTypes.TYPE_JSON);
        // The return type is the SubscriptionError type reference alone, with no nil alternative.
        v = new BFunctionType(module, parameters, null, SubscriptionError.get(), 0x20000020L,
                                         "getSubscriptionServerError");
    }
}
