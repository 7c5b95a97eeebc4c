/*
 * Describes to the runtime the calculateBackOffDelay function of the GraphQL module, which takes a
 * ReconnectConfig and an int attempt index and returns a decimal.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ReconnectConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class calculateBackOffDelay {
    /**
     * config comes first and attemptIndex second, and both are required. The result is typed as
     * decimal, not int or float.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("config", false, null, ReconnectConfig.get()),
                    new Parameter("attemptIndex", false, null, PredefinedTypes.TYPE_INT)
            },
            null,
            PredefinedTypes.TYPE_DECIMAL,
            536870944,
            "calculateBackOffDelay");
}
