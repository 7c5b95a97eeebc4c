/*
 * Exposes one Ballerina function value wrapping
 * GraphqlLambdas.responseLimitConfigsMaxEntityBodySize, typed to return an int.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class ResponseLimitConfigsMaxEntityBodySize {

    /**
     * Takes no arguments; its name string starts from ResponseLimitConfigs with no module prefix,
     * as do the two sibling response-limit accessors.
     */
    public static FPValue functionValue = new FPValue(GraphqlLambdas::responseLimitConfigsMaxEntityBodySize, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32L, "$r$ResponseLimitConfigs$r$maxEntityBodySize"), null, true);

    private ResponseLimitConfigsMaxEntityBodySize() {
    }
}
