/*
 * Describes to the runtime the addObservabilityMetricsTags function of the GraphQL module, which
 * takes two required strings and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class addObservabilityMetricsTags {
    /**
     * The first string is key and the second is value. Swapping the two Parameter entries would
     * change which argument position each name binds to.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("key", false, null, PredefinedTypes.TYPE_STRING),
                    new Parameter("value", false, null, PredefinedTypes.TYPE_STRING)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "addObservabilityMetricsTags");
}
