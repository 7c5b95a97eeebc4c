/*
 * Builds the signature of getFragmentCannotSpreadError and keeps it in v. It declares three
 * required parameters in order: a parser FragmentNode, the fragment name as a string and the
 * ofType __Type. The result is a string. Every entry passes false and null for the default flag
 * and the default function name.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getFragmentCannotSpreadError {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("fragmentNode", false, null, FragmentNode.get());
        parameters[1] = new Parameter("fragmentName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("ofType", false, null, __Type.get());
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 536870944, "getFragmentCannotSpreadError");
    }
}
