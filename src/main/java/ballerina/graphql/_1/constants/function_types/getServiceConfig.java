/*
 * Describes getServiceConfig as a runtime function type, built in a static initializer. It takes
 * one required service object and returns a service config or an error.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Service;
import ballerina.graphql.constants.union_types.ServiceConfigOrErrorUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getServiceConfig {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The service parameter uses the Service type reference, so any value typed as that
        // service fits this position.
        parameters[0] = new Parameter("serviceObject", false, null, Service.get());
        // The return union carries either the config or an error value, and no rest parameter is
        // declared.
        v = new BFunctionType(module, parameters, null, ServiceConfigOrErrorUnionType.get(), 0x20000020L,
                                         "getServiceConfig");
    }
}
