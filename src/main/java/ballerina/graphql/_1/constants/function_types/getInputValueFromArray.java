/*
 * Builds in v the signature of getInputValueFromArray, which takes an input-value list array and a
 * name string and returns an input value or nil. It parallels getFieldFromFieldArray: an array and
 * a string name go in, and a union with nil comes out.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.InputValueOrNullUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInputValueFromArray {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("inputValues", false, null, InputValueListArray.arrayType);
        parameters[1] = new Parameter("name", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, InputValueOrNullUnion.get(), 536870944, "getInputValueFromArray");
    }
}
