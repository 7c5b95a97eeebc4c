package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class SecureSocketReadonlyDisableFunctionType {
    /**
     * Zero-parameter function type returning boolean, named for the disable field of a readonly
     * oauth2 SecureSocket; built against GraphqlModule like the others.
     */
    public static FunctionType functionType = new BFunctionType(GraphqlModule.module, new Parameter[(int) 0L], null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$gen$$r$(ballerina&0047oauth2&00582&0058SecureSocket & readonly)$r$disable");
}
