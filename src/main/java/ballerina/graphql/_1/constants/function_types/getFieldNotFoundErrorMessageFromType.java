/*
 * Records in v the signature of getFieldNotFoundErrorMessageFromType. It takes a field name string
 * followed by the root type as a __Type value, and it returns a string. It mirrors
 * getFieldNotFoundErrorMessage, and the two parameter lists differ only in the type of their
 * second entry.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldNotFoundErrorMessageFromType {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("rootType", false, null, __Type.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944, "getFieldNotFoundErrorMessageFromType");
    }
}
