/*
 * Describes to the runtime the analyzeServices function of the GraphQL module, which takes one
 * required services argument and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.ServiceArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class analyzeServices {
    /**
     * Unlike most types here, the parameter type is read from the static ServiceArray.arrayType
     * field and not through a get() call.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("services", false, null, ServiceArray.arrayType)
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "analyzeServices");
}
