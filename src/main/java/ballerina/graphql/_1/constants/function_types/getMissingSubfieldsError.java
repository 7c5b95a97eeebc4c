/*
 * Describes getMissingSubfieldsError as a runtime function type with two string parameters,
 * fieldName and typeName, and a string result. It is built once in the static block and exposed as
 * v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getMissingSubfieldsError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[2];

        Parameter fieldNameParameter = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[0] = fieldNameParameter;

        Parameter typeNameParameter = new Parameter("typeName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = typeNameParameter;

        // It has the same two-string shape and flags as getInvalidFieldOnInterfaceError, so only
        // the name argument tells the two signatures apart.
        BFunctionType getMissingSubfieldsError_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getMissingSubfieldsError");

        v = getMissingSubfieldsError_type;
    }
}
