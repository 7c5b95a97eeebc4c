/*
 * Exposes through v the runtime function type of isValidReturnType, a two-argument predicate that
 * pairs a __Type with an anydata value and returns boolean.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class isValidReturnType {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("type", false, null, __Type.get());
        // The second parameter uses the predefined anydata type directly, with no map wrapper like
        // the one isDeprecated uses.
        parameters[1] = new Parameter("value", false, null, PredefinedTypes.TYPE_ANYDATA);
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "isValidReturnType");
    }
}
