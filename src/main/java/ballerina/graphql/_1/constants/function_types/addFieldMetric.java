/*
 * Describes to the runtime the addFieldMetric function of the GraphQL module, which takes one
 * required Field and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.Field;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class addFieldMetric {
    /**
     * The Field type comes from Field.get() when the class initialises. The third constructor
     * argument is null, so there is no rest parameter.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("field", false, null, Field.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "addFieldMetric");
}
