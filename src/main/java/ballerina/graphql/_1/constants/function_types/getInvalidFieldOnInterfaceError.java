/*
 * Builds the signature of getInvalidFieldOnInterfaceError once, when the class initializes, and
 * exposes it through v. It takes two required strings, fieldName and typeName, and returns a
 * string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInvalidFieldOnInterfaceError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        // The array is sized for exactly the two parameters filled below. A slot left unfilled
        // would leave a null Parameter in the signature.
        Parameter[] parameters = new Parameter[2];

        Parameter fieldNameParameter = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[0] = fieldNameParameter;

        Parameter typeNameParameter = new Parameter("typeName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = typeNameParameter;

        BFunctionType getInvalidFieldOnInterfaceError_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getInvalidFieldOnInterfaceError");

        v = getInvalidFieldOnInterfaceError_type;
    }
}
