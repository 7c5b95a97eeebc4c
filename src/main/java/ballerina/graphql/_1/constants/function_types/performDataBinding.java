/*
 * Holds in v the runtime function type of performDataBinding, which takes a typedesc for
 * GenericResponseOrJsonUnionType and a JSON graphqlResponse and returns ResponseOrRequestError.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ResponseOrRequestError;
import ballerina.graphql.constants.union_types.GenericResponseOrJsonUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class performDataBinding {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        // The target is a typedesc, so callers pass a type descriptor, not a value. Its constraint
        // is GenericResponseOrJsonUnionType, not the GenericResponseUnionType that
        // performDataBindingWithErrors uses.
        parameters[0] = new Parameter("targetType", false, null, new BTypedescType(GenericResponseOrJsonUnionType.get()));
        parameters[1] = new Parameter("graphqlResponse", false, null, PredefinedTypes.TYPE_JSON);
        v = new BFunctionType(module, parameters, null, ResponseOrRequestError.get(), 536870944L, "performDataBinding");
    }
}
