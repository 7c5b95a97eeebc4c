/*
 * Records in v the signature of getFieldNotFoundErrorMessage: two required strings, a field name
 * and a root type name in that order, and a string result. Unlike
 * getFieldNotFoundErrorMessageFromType, this signature takes the root type as a plain string
 * rather than a __Type value.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldNotFoundErrorMessage {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("rootType", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944, "getFieldNotFoundErrorMessage");
    }
}
