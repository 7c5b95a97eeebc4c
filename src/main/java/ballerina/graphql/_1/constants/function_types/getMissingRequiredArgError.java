/*
 * Creates the function type for getMissingRequiredArgError and keeps it in v after the static
 * block runs. It takes a parser FieldNode and an __InputValue and returns a string.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__InputValue;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getMissingRequiredArgError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        // The order is node, then input. FieldNode comes from the parser module and __InputValue
        // from this module; each is resolved through get() at initialization.
        Parameter[] parameters = new Parameter[2];

        Parameter nodeParameter = new Parameter("node", false, null, FieldNode.get());
        parameters[0] = nodeParameter;

        Parameter inputParameter = new Parameter("input", false, null, __InputValue.get());
        parameters[1] = inputParameter;

        BFunctionType getMissingRequiredArgError_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getMissingRequiredArgError");

        v = getMissingRequiredArgError_type;
    }
}
