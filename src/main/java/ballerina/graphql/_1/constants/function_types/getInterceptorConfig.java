/*
 * Builds, once at class initialization, the runtime function type for getInterceptorConfig. It has
 * one parameter named interceptor, typed as the intersection of Interceptor and readonly, and
 * returns InterceptorConfigOrNullUnionType. The finished type goes into the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Interceptor;
import ballerina.graphql.constants.union_types.InterceptorConfigOrNullUnionType;
import ballerina.graphql._1.types.object_types._ballerina_0047graphql_00581_0058Interceptor___readonly_;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class getInterceptorConfig {

    /**
     * Holds the finished function type. It stays null until the static initializer below
     * completes, and reading it from another class triggers that initialization.
     */
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;

        Parameter[] parameters = new Parameter[1];

        Module module2 = GraphqlModule.module;

        // Parameter type is the intersection Interceptor & readonly
        Type[] constituentTypes = new Type[2];
        constituentTypes[0] = Interceptor.get();
        constituentTypes[1] = PredefinedTypes.TYPE_READONLY;

        // The cast throws ClassCastException if the readonly Interceptor type is not an
        // IntersectableReferenceType. The cast value is passed as the type the intersection
        // resolves to.
        IntersectableReferenceType readonlyInterceptorType = (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get();

        BIntersectionType interceptorParameterType = new BIntersectionType("", module2, constituentTypes, readonlyInterceptorType, 0, true);

        Parameter interceptorParameter = new Parameter("interceptor", false, null, interceptorParameterType);
        parameters[0] = interceptorParameter;

        BFunctionType getInterceptorConfig_type = new BFunctionType(module, parameters, null, InterceptorConfigOrNullUnionType.get(), 536870944L, "getInterceptorConfig");

        v = getInterceptorConfig_type;
    }
}
