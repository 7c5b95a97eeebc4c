/*
 * Describes to the runtime the __addError function of the GraphQL module. It takes a Context and
 * then an ErrorDetail, both required, and returns nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;
import ballerina.graphql._1.types.object_types.Context;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class __addError {
    /**
     * The array order is the positional order of the arguments. Each false flag with a null
     * default-function name marks a parameter as having no default.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("context", false, null, Context.get()),
                    new Parameter("errorDetail", false, null, ErrorDetail.get())
            },
            null,
            PredefinedTypes.TYPE_NULL,
            536870944,
            "__addError");
}
