/*
 * Describes getErrorDetailRecord: a string message and a location typed by LocationOrArrayUnion,
 * returning an ErrorDetail. The descriptor is built once in the static initializer and published
 * through v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ErrorDetail;
import ballerina.graphql.constants.union_types.LocationOrArrayUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getErrorDetailRecord {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("message", false, null, PredefinedTypes.TYPE_STRING);
        // location is required even though its type is a union, so each call supplies both
        // arguments in this order.
        parameters[1] = new Parameter("location", false, null, LocationOrArrayUnion.get());
        // The return type matches getErrorDetailFromError and getCycleRecursiveFragmentError, so
        // all three are described as producing the same ErrorDetail type.
        v = new BFunctionType(module, parameters, null, ErrorDetail.get(), 536870944L, "getErrorDetailRecord");
    }
}
