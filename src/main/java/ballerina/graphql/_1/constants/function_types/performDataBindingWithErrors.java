/*
 * Stores in v the runtime function type of performDataBindingWithErrors. It takes a typedesc
 * constrained to GenericResponseUnionType and a JSON response, and returns
 * ResponseWithErrorsUnion.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GenericResponseUnionType;
import ballerina.graphql.constants.union_types.ResponseWithErrorsUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class performDataBindingWithErrors {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // Wrapping GenericResponseUnionType in BTypedescType makes this a typedesc parameter, so
        // the argument is a type constrained to that union, not a value of it.
        parameters[0] = new Parameter("targetType", false, null, new BTypedescType(GenericResponseUnionType.get()));
        parameters[1] = new Parameter("graphqlResponse", false, null, PredefinedTypes.TYPE_JSON);
        v = new BFunctionType(module, parameters, null, ResponseWithErrorsUnion.get(), 536870944L, "performDataBindingWithErrors");
    }
}
