/*
 * Defines the signature of getListMemberTypeFromType in a static block and stores it in v. It
 * takes one __Type named argType and returns a __Type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getListMemberTypeFromType {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter argTypeParameter = new Parameter("argType", false, null, __Type.get());
        parameters[0] = argTypeParameter;

        // Both the parameter and the return are typed through __Type.get(), so the function takes
        // and yields values of the same declared type.
        BFunctionType getListMemberTypeFromType_type = new BFunctionType(module, parameters, null, __Type.get(), 536870944L, "getListMemberTypeFromType");

        v = getListMemberTypeFromType_type;
    }
}
