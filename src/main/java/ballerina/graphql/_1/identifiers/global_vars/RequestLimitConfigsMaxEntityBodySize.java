package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holder for the zero-argument function value that yields the default of the maxEntityBodySize field in
 * RequestLimitConfigs; the class only exposes this one static value.
 */
public class RequestLimitConfigsMaxEntityBodySize {

    /**
     * Declared to return an int, so the lambda has to yield an int. The empty Parameter array
     * makes the function take no arguments.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::requestLimitConfigsMaxEntityBodySize, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$RequestLimitConfigs$r$maxEntityBodySize"), null, true);

    private RequestLimitConfigsMaxEntityBodySize() {
    }
}
