/*
 * Stores in v the runtime function type of isMap, which takes one map parameter and returns
 * boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class isMap {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The map is constrained to any rather than anydata, so maps holding values outside
        // anydata, such as objects, also fit this parameter.
        parameters[0] = new Parameter("value", false, null, new BMapType(PredefinedTypes.TYPE_ANY, false));
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "isMap");
    }
}
