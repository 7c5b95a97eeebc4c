/*
 * Describes to the runtime the authenticateService function of the GraphQL module. It takes
 * listener auth configurations and an HTTP Request, and returns a Response or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ListenerAuthConfigUnion;
import ballerina.graphql.constants.union_types.ResponseOrNullUnion;
import ballerina.http._2.types.object_types.Request;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class authenticateService {
    /**
     * authConfigs comes first and req second, and both are required. The result type is the union
     * from ResponseOrNullUnion.get(), so a nil result is allowed.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module,
            new Parameter[]{
                    new Parameter("authConfigs", false, null, ListenerAuthConfigUnion.get()),
                    new Parameter("req", false, null, Request.get())
            },
            null,
            ResponseOrNullUnion.get(),
            536870944,
            "authenticateService");
}
