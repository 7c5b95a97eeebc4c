/*
 * Publishes in v the signature of getFieldsArrayFromType, a one-parameter function that takes a
 * __Type and returns an introspection field array. That array type is the same one
 * getFieldFromFieldArray accepts as its first parameter, so the two line up by type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.IntrospectionFieldArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldsArrayFromType {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("type", false, null, __Type.get());
        v = new BFunctionType(module, parameters, null, IntrospectionFieldArray.arrayType, 536870944, "getFieldsArrayFromType");
    }
}
