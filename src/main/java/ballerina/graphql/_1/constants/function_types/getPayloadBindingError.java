/*
 * Defines the signature of getPayloadBindingError and stores it in v during static initialization.
 * It takes a json graphqlResponse and a built-in error named e, and returns PayloadBindingError.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.PayloadBindingError;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getPayloadBindingError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[2];

        Parameter graphqlResponseParameter = new Parameter("graphqlResponse", false, null, PredefinedTypes.TYPE_JSON);
        parameters[0] = graphqlResponseParameter;

        // The runtime name of this parameter is just e, while the Java local is called
        // errorParameter. Anything that looks parameters up by name must use e.
        Parameter errorParameter = new Parameter("e", false, null, PredefinedTypes.TYPE_ERROR);
        parameters[1] = errorParameter;

        BFunctionType getPayloadBindingError_type = new BFunctionType(module, parameters, null, PayloadBindingError.get(), 536870944L, "getPayloadBindingError");

        v = getPayloadBindingError_type;
    }
}
