/*
 * Builds the function type for getOperationTypeNameFromOperationType and stores it in v from the
 * static initializer. It has one required rootOperationType parameter of RootOperationTypeUnion
 * and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getOperationTypeNameFromOperationType {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        // RootOperationTypeUnion.get() is evaluated while this class initializes, so that union
        // must be constructible at that point.
        Parameter rootOperationTypeParameter = new Parameter("rootOperationType", false, null, RootOperationTypeUnion.get());
        parameters[0] = rootOperationTypeParameter;

        BFunctionType getOperationTypeNameFromOperationType_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getOperationTypeNameFromOperationType");

        v = getOperationTypeNameFromOperationType_type;
    }
}
