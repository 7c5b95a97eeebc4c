/*
 * Exposes through v the runtime function type of isDeprecated, a predicate from one map-of-anydata
 * parameter to boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class isDeprecated {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // A new BMapType constrained to anydata is built here, unlike isMap, whose map is
        // constrained to any.
        parameters[0] = new Parameter("value", false, null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "isDeprecated");
    }
}
