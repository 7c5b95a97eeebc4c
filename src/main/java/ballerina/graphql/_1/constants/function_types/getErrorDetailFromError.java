/*
 * Builds the function type for getErrorDetailFromError, which takes one error typed in the parser
 * module and returns an ErrorDetail. The descriptor is stored in v at class initialization.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getErrorDetailFromError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The parameter's type is written with its fully qualified name from the parser module
        // instead of an import.
        parameters[0] = new Parameter("err", false, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Error.get());
        v = new BFunctionType(module, parameters, null, ErrorDetail.get(), 536870944L, "getErrorDetailFromError");
    }
}
