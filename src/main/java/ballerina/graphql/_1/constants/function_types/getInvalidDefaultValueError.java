/*
 * Builds the runtime function type for getInvalidDefaultValueError in its static block and keeps
 * it in v. It takes the strings variableName and typeName, followed by a value typed as the
 * parser's ArgumentNode, and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInvalidDefaultValueError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[3];

        Parameter variableNameParameter = new Parameter("variableName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[0] = variableNameParameter;

        Parameter typeNameParameter = new Parameter("typeName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = typeNameParameter;

        // getInvalidArgumentValueError has a similar shape, but there the third parameter is an
        // ArgumentValue; here it is an ArgumentNode object.
        Parameter valueParameter = new Parameter("value", false, null, ArgumentNode.get());
        parameters[2] = valueParameter;

        // Each parameter is required, so the type carries no default functions.
        BFunctionType getInvalidDefaultValueError_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getInvalidDefaultValueError");

        v = getInvalidDefaultValueError_type;
    }
}
