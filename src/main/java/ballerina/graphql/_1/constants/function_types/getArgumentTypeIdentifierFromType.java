/*
 * Builds the function type for getArgumentTypeIdentifierFromType, which takes an __Type and
 * returns the parser module's ArgumentType. The descriptor is stored in v once the class loads.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getArgumentTypeIdentifierFromType {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // __Type comes from this module, while the return type ArgumentType is imported from the
        // parser module, so both modules' types must be initialized first.
        parameters[0] = new Parameter("argType", false, null, __Type.get());
        v = new BFunctionType(module, parameters, null, ArgumentType.get(), 536870944L, "getArgumentTypeIdentifierFromType");
    }
}
