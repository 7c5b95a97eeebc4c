/*
 * Holds in v the runtime function type of isNullableField, a predicate over one __Type value that
 * yields boolean. It is built in the static initializer when the class is first used.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class isNullableField {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // This matches the __Type parameter in the first slot of isValidReturnType.
        parameters[0] = new Parameter("type", false, null, __Type.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "isNullableField");
    }
}
