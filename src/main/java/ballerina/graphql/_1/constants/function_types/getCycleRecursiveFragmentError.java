/*
 * Describes getCycleRecursiveFragmentError: it takes a FragmentNode spread and a map of the
 * spreads already visited, and returns an ErrorDetail. The descriptor is created once and kept in
 * v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class getCycleRecursiveFragmentError {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("spread", false, null, FragmentNode.get());
        // visitedSpreads is a non-read-only map whose values are constrained to FragmentNode.
        // FragmentNode.get() is called twice here, once for each parameter.
        parameters[1] = new Parameter("visitedSpreads", false, null, new BMapType(FragmentNode.get(), false));
        // The return type is an ErrorDetail, not an error value, so this descriptor describes a
        // function that yields the detail record.
        v = new BFunctionType(module, parameters, null, ErrorDetail.get(), 536870944L, "getCycleRecursiveFragmentError");
    }
}
