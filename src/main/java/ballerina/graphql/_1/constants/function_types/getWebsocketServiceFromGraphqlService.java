/*
 * Describes, as a runtime function type, the graphql-module function
 * getWebsocketServiceFromGraphqlService, which takes one Service named s and returns an
 * UpgradeService or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Service;
import ballerina.graphql.constants.union_types.UpgradeServiceOrNull;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getWebsocketServiceFromGraphqlService {


    public static FunctionType v;

    static {
        // Unlike getWebsocketService, the return type is UpgradeServiceOrNull, so the signature
        // allows a service that yields no upgrade service.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("s", false, null, Service.get())
        }, null, UpgradeServiceOrNull.get(), 536870944L, "getWebsocketServiceFromGraphqlService");
    }
}
