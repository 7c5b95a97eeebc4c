package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;
import ballerina.http._2.constants.type_ref_types.KeepAlive;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holder for the zero-argument function value that yields the default of the keepAlive field in
 * ListenerHttp1Settings; the class only exposes this one static value.
 */
public class ListenerHttp1SettingsKeepAlive {

    /**
     * The return type is the http module's KeepAlive type, so the lambda must yield a value of it.
     * The function takes no parameters.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::listenerHttp1SettingsKeepAlive, new BFunctionType(GraphqlModule.module, new Parameter[0], null, KeepAlive.get(), 32L, "$r$ListenerHttp1Settings$r$keepAlive"), null, true);

    private ListenerHttp1SettingsKeepAlive() {
    }
}
