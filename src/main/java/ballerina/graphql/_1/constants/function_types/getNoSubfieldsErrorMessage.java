/*
 * Defines the signature of getNoSubfieldsErrorMessage: a single __Field named field, mapped to a
 * string. It is created once when the class initializes and held in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Field;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getNoSubfieldsErrorMessage {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter fieldParameter = new Parameter("field", false, null, __Field.get());
        parameters[0] = fieldParameter;

        // The parameter list is identical to that of getMissingSubfieldsErrorFromType; only the
        // declared function name differs.
        BFunctionType getNoSubfieldsErrorMessage_type = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944L, "getNoSubfieldsErrorMessage");

        v = getNoSubfieldsErrorMessage_type;
    }
}
