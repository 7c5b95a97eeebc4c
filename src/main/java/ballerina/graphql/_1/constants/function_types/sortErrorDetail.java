/*
 * Stores in v the runtime function type of sortErrorDetail, which maps one ErrorDetail to an int.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class sortErrorDetail {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("errorDetail", false, null, ErrorDetail.get());
        // The result is the predefined int type, a 64-bit signed integer in Ballerina.
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_INT, 536870944L, "sortErrorDetail");
    }
}
