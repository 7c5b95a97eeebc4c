/*
 * Builds the function type for getErrorMessageStream, which takes a SubscriptionHandler and a json
 * value of errors and returns a stream. The stream's values are ErrorMessage records, and its
 * completion type is ErrorOrNullUnion. The static initializer creates the descriptor and assigns
 * it to v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorMessage;
import ballerina.graphql.constants.union_types.ErrorOrNullUnion;
import ballerina.graphql._1.types.object_types.SubscriptionHandler;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

public class getErrorMessageStream {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("handler", false, null, SubscriptionHandler.get());
        // errors is typed as plain json, so any json value fits this parameter.
        parameters[1] = new Parameter("errors", false, null, PredefinedTypes.TYPE_JSON);
        // A BStreamType takes the type of the values it yields first and the type it completes
        // with second. Swapping the two would describe a different stream.
        v = new BFunctionType(module, parameters, null, new BStreamType(ErrorMessage.get(), ErrorOrNullUnion.get()), 536870944L, "getErrorMessageStream");
    }
}
