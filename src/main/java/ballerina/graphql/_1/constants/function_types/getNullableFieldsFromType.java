/*
 * Builds the function type for getNullableFieldsFromType and stores it in v. It takes one __Type
 * named fieldType and returns the array type held by StringArray.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getNullableFieldsFromType {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter fieldTypeParameter = new Parameter("fieldType", false, null, __Type.get());
        parameters[0] = fieldTypeParameter;

        // The return type is read from StringArray's static arrayType field, not through a get()
        // call, so that field must be set before this class initializes.
        BFunctionType getNullableFieldsFromType_type = new BFunctionType(module, parameters, null, StringArray.arrayType, 536870944L, "getNullableFieldsFromType");

        v = getNullableFieldsFromType_type;
    }
}
