package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holder for the zero-argument function value that yields the default of the maxPipelinedRequests field in
 * ListenerHttp1Settings; the class only exposes this one static value.
 */
public class ListenerHttp1SettingsMaxPipelinedRequests {

    /**
     * The function type takes no parameters, returns int and is named after the
     * maxPipelinedRequests field. The lambda must return an int to match it.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::listenerHttp1SettingsMaxPipelinedRequests, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$ListenerHttp1Settings$r$maxPipelinedRequests"), null, true);

    private ListenerHttp1SettingsMaxPipelinedRequests() {
    }
}
