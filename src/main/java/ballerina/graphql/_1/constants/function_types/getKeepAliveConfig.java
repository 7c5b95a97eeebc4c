/*
 * Builds the function type for getKeepAliveConfig, which takes one serviceConfig parameter typed
 * GraphqlServiceConfigOrNull. Its return type is the intersection of ServerKeepAliveConfig and
 * readonly. The parameter array is filled first, then the intersection return type is assembled,
 * and both go into the BFunctionType stored in v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ServerKeepAliveConfig;
import ballerina.graphql.constants.union_types.GraphqlServiceConfigOrNull;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class getKeepAliveConfig {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Parameter serviceConfigParameter = new Parameter("serviceConfig", false, null, GraphqlServiceConfigOrNull.get());
        parameters[0] = serviceConfigParameter;

        Module module2 = GraphqlModule.module;

        // Return type is the intersection ServerKeepAliveConfig & readonly
        Type[] constituentTypes = new Type[2];
        constituentTypes[0] = ServerKeepAliveConfig.get();
        constituentTypes[1] = PredefinedTypes.TYPE_READONLY;

        // Cast to IntersectableReferenceType so it can be passed as the type the intersection
        // resolves to. Any other runtime type here throws ClassCastException during class
        // initialization.
        IntersectableReferenceType readonlyKeepAliveConfigType = (IntersectableReferenceType) _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get();

        // Built the same way as the intersection in getInterceptorConfig, but used as the return
        // type rather than a parameter. It also passes a different integer argument.
        BIntersectionType returnType = new BIntersectionType("", module2, constituentTypes, readonlyKeepAliveConfigType, 6, true);

        BFunctionType getKeepAliveConfig_type = new BFunctionType(module, parameters, null, returnType, 536870944L, "getKeepAliveConfig");

        v = getKeepAliveConfig_type;
    }
}
