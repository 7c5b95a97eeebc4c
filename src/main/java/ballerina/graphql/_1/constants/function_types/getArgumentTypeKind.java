/*
 * Describes getArgumentTypeKind: one required string, argType, returning the parser module's
 * ArgumentType. The static initializer assigns the descriptor to v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getArgumentTypeKind {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The argument is a plain string here, which sets this descriptor apart from
        // getArgumentTypeIdentifierFromType; that one takes an __Type.
        parameters[0] = new Parameter("argType", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, ArgumentType.get(), 536870944L, "getArgumentTypeKind");
    }
}
