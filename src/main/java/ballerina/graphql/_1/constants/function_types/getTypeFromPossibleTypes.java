/*
 * Holds in v the runtime signature of getTypeFromPossibleTypes. It takes an array of introspection
 * types and a string onType, both required, and returns an introspection type or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.IntrospectionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TypeOrNullUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getTypeFromPossibleTypes {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // The array type is read from a static field, which initializes IntrospectionTypeArray
        // before this parameter is built.
        parameters[0] = new Parameter("possibleTypes", false, null, IntrospectionTypeArray.arrayType);
        parameters[1] = new Parameter("onType", false, null, PredefinedTypes.TYPE_STRING);
        // Because the result includes nil, a call whose onType matches nothing in the array still
        // fits the declared return type.
        v = new BFunctionType(module, parameters, null, TypeOrNullUnion.get(), 0x20000020L,
                                         "getTypeFromPossibleTypes");
    }
}
