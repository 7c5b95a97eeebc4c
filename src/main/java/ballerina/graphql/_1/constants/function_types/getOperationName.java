/*
 * Defines the runtime signature of getOperationName, which takes a json payload and returns a
 * string or nil. The FunctionType is kept in v once the static block finishes.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getOperationName {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        // TYPE_JSON admits any json value, nil included, so the payload parameter is not narrowed
        // at all.
        Parameter payloadParameter = new Parameter("payload", false, null, PredefinedTypes.TYPE_JSON);
        parameters[0] = payloadParameter;

        BFunctionType getOperationName_type = new BFunctionType(module, parameters, null, StringOrNullUnionType.get(), 536870944L, "getOperationName");

        v = getOperationName_type;
    }
}
