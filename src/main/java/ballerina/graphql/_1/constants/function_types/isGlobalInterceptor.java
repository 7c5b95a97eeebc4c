/*
 * Provides in v the runtime function type of isGlobalInterceptor, a predicate that takes one
 * read-only Interceptor and returns boolean. The parameter type is assembled inline in the static
 * block before the function type is built.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Interceptor;
import ballerina.graphql._1.types.object_types._ballerina_0047graphql_00581_0058Interceptor___readonly_;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class isGlobalInterceptor {
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // The parameter is Interceptor intersected with readonly, with the type from
        // _ballerina_0047graphql_00581_0058Interceptor___readonly_ supplied as its effective type
        // and cast to IntersectableReferenceType.
        parameters[0] = new Parameter("interceptor", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{Interceptor.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true));
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "isGlobalInterceptor");
    }
}
