/*
 * Builds the function type for getOfTypeName and stores it once in v during class initialization.
 * It takes a schemaType of __Type and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getOfTypeName {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter schemaTypeParameter = new Parameter("schemaType", false, null, __Type.get());
        parameters[0] = schemaTypeParameter;

        // The parameter is the same as in getOfType, but the result is a string instead of a
        // __Type.
        BFunctionType getOfTypeName_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getOfTypeName");

        v = getOfTypeName_type;
    }
}
