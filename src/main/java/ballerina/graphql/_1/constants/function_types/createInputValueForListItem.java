/*
 * Builds the runtime function type for createInputValueForListItem, which takes one __InputValue
 * and returns an __InputValue. The descriptor is published through the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__InputValue;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createInputValueForListItem {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // false together with a null default-function name marks inputValue as a required argument
        // with no default.
        parameters[0] = new Parameter("inputValue", false, null, __InputValue.get());
        // A null rest type means the function has no rest parameter. The flag value is passed
        // through unchanged, the same value the other descriptors here use.
        v = new BFunctionType(module, parameters, null, __InputValue.get(), 536870944L, "createInputValueForListItem");
    }
}
