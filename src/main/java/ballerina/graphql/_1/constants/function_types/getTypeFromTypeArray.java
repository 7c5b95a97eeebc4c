/*
 * Describes getTypeFromTypeArray as a runtime function type, built in a static initializer. It
 * takes an introspection type array and a type name string, and returns a type or nil. Its shape
 * matches getTypeFromPossibleTypes except for the parameter names.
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

public class getTypeFromTypeArray {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("types", false, null, IntrospectionTypeArray.arrayType);
        parameters[1] = new Parameter("typeName", false, null, PredefinedTypes.TYPE_STRING);
        // The type-or-nil result admits nil as well as a type, and no rest parameter is declared.
        v = new BFunctionType(module, parameters, null, TypeOrNullUnion.get(), 0x20000020L,
                                         "getTypeFromTypeArray");
    }
}
