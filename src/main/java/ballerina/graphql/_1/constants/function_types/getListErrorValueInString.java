/*
 * Builds the function type for getListErrorValueInString and saves it in v. It takes an argValue
 * array typed by ArgumentValueArray plus an optional errorValue string, and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.ArgumentValueArray;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getListErrorValueInString {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[2];

        Parameter argValueParameter = new Parameter("argValue", false, null, ArgumentValueArray.arrayType);
        parameters[0] = argValueParameter;

        // The true flag makes errorValue defaultable; when a caller omits it, the value comes from
        // the function named in the third argument. It sits after the required argValue so
        // positional calls still line up.
        Parameter errorValueParameter = new Parameter("errorValue", true, "$getListErrorValueInString_errorValue", PredefinedTypes.TYPE_STRING);
        parameters[1] = errorValueParameter;

        BFunctionType getListErrorValueInString_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getListErrorValueInString");

        v = getListErrorValueInString_type;
    }
}
