/*
 * Builds the function type for getInvalidFieldOnUnionTypeError and stores it in v during static
 * initialization. It takes a fieldName string and a unionType described by __Type, and returns a
 * string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInvalidFieldOnUnionTypeError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[2];

        Parameter fieldNameParameter = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[0] = fieldNameParameter;

        // __Type.get() is called while this class initializes, so that type must already be
        // obtainable at that point. Several other signatures here type their parameters the same
        // way.
        Parameter unionTypeParameter = new Parameter("unionType", false, null, __Type.get());
        parameters[1] = unionTypeParameter;

        BFunctionType getInvalidFieldOnUnionTypeError_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getInvalidFieldOnUnionTypeError");

        v = getInvalidFieldOnUnionTypeError_type;
    }
}
