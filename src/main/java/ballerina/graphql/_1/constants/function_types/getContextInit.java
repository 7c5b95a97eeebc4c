/*
 * Describes getContextInit: it takes the service configuration, typed by
 * GraphqlServiceConfigOrNull, and returns a ContextInit. The descriptor is built at class load and
 * published in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ContextInit;
import ballerina.graphql.constants.union_types.GraphqlServiceConfigOrNull;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getContextInit {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // serviceConfig is required, yet its union type may admit nil, so a caller passes it
        // explicitly even when no configuration exists.
        parameters[0] = new Parameter("serviceConfig", false, null, GraphqlServiceConfigOrNull.get());
        v = new BFunctionType(module, parameters, null, ContextInit.get(), 536870944L, "getContextInit");
    }
}
