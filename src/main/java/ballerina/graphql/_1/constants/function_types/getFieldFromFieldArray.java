/*
 * Holds in v the signature of getFieldFromFieldArray. It takes an introspection field array and a
 * field name, and it declares a result that is either a field or nil. The nil branch of the return
 * type lets the function return no field at all.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.IntrospectionFieldArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.FieldOrNullUnion2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFieldFromFieldArray {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("fields", false, null, IntrospectionFieldArray.arrayType);
        parameters[1] = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, FieldOrNullUnion2.get(), 536870944, "getFieldFromFieldArray");
    }
}
