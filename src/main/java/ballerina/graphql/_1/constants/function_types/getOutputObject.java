/*
 * Creates the runtime signature of getOutputObject, which takes data and errors and returns
 * OutputObject. The BFunctionType is published in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.type_ref_types.Data;
import ballerina.graphql._1.constants.type_ref_types.OutputObject;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getOutputObject {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        // There are two required positional parameters: first data, typed by Data.get(), then
        // errors, typed by the static field t7.t. Swapping them would misalign any call checked
        // against this type.
        Parameter[] parameters = new Parameter[2];

        Parameter dataParameter = new Parameter("data", false, null, Data.get());
        parameters[0] = dataParameter;

        Parameter errorsParameter = new Parameter("errors", false, null, t7.t);
        parameters[1] = errorsParameter;

        BFunctionType getOutputObject_type = new BFunctionType(module, parameters, null, OutputObject.get(), 536870944L, "getOutputObject");

        v = getOutputObject_type;
    }
}
