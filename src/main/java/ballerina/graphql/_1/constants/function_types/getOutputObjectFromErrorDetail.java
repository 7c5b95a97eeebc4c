/*
 * Builds the function type for getOutputObjectFromErrorDetail and stores it in v when the class
 * initializes. It has one errorDetail parameter of ErrorDetailOrArrayUnion and returns
 * OutputObject.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.OutputObject;
import ballerina.graphql.constants.union_types.ErrorDetailOrArrayUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getOutputObjectFromErrorDetail {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter errorDetailParameter = new Parameter("errorDetail", false, null, ErrorDetailOrArrayUnion.get());
        parameters[0] = errorDetailParameter;

        // It returns the same OutputObject type as getOutputObject, but from a single
        // error-detail-or-array union instead of separate data and errors.
        BFunctionType getOutputObjectFromErrorDetail_type = new BFunctionType(module, parameters, null, OutputObject.get(), 536870944L, "getOutputObjectFromErrorDetail");

        v = getOutputObjectFromErrorDetail_type;
    }
}
