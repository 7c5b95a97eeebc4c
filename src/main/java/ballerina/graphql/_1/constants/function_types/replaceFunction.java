/*
 * Keeps in v the runtime function type of replaceFunction, which maps one Groups value to a
 * string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.lang_0046regexp._0.constants.type_ref_types.Groups;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class replaceFunction {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // Groups is imported from another package, yet the function type itself is registered
        // against GraphqlModule.module.
        parameters[0] = new Parameter("groups", false, null, Groups.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "replaceFunction");
    }
}
