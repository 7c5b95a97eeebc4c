/*
 * Describes getInvalidArgumentValueError as a runtime function type with three positional
 * parameters, two strings and an ArgumentValue, returning a string. The static block builds it
 * once and stores it in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInvalidArgumentValueError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        // The array slots fix the positional order as listIndexOfError, expectedTypeName, value.
        // Reordering them would change which argument each type checks.
        Parameter[] parameters = new Parameter[3];

        Parameter listIndexOfErrorParameter = new Parameter("listIndexOfError", false, null, PredefinedTypes.TYPE_STRING);
        parameters[0] = listIndexOfErrorParameter;

        Parameter expectedTypeNameParameter = new Parameter("expectedTypeName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = expectedTypeNameParameter;

        Parameter valueParameter = new Parameter("value", false, null, ArgumentValue.get());
        parameters[2] = valueParameter;

        // All three parameters are required, and null is passed where a rest-parameter type would
        // go.
        BFunctionType getInvalidArgumentValueError_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getInvalidArgumentValueError");

        v = getInvalidArgumentValueError_type;
    }
}
