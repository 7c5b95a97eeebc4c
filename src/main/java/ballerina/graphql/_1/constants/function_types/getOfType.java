/*
 * Creates the function type of getOfType and publishes it through v after the static block runs.
 * It takes one __Type parameter named schemaType and returns a __Type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getOfType {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter schemaTypeParameter = new Parameter("schemaType", false, null, __Type.get());
        parameters[0] = schemaTypeParameter;

        // The parameter and return typing match getListMemberTypeFromType; only the parameter name
        // differs.
        BFunctionType getOfType_type = new BFunctionType(module, parameters, null, __Type.get(), 536870944L, "getOfType");

        v = getOfType_type;
    }
}
