/*
 * Records in v the signature of getInputObjectErrorValueInString, which takes an argument-value
 * array and an optional errorValue string and returns a string. Its shape matches
 * getErrorValueInString, except that the first parameter is an ArgumentValueArray instead of an
 * ArgumentNode. Each of the two functions names its own default function.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.ArgumentValueArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInputObjectErrorValueInString {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("argValue", false, null, ArgumentValueArray.arrayType);
        parameters[1] = new Parameter("errorValue", true, "$getInputObjectErrorValueInString_errorValue", PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944, "getInputObjectErrorValueInString");
    }
}
