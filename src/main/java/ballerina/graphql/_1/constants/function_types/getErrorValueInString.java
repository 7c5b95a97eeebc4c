/*
 * Describes the runtime signature of getErrorValueInString. A static initializer fills a two-entry
 * parameter array, an ArgumentNode followed by a string, and combines it with a string return type
 * into the shared FunctionType field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getErrorValueInString {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("argNode", false, null, ArgumentNode.get());
        // The true flag marks errorValue as defaultable. The name string identifies the default
        // function that supplies the value when a caller omits it.
        parameters[1] = new Parameter("errorValue", true, "$getErrorValueInString_errorValue", PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944, "getErrorValueInString");
    }
}
