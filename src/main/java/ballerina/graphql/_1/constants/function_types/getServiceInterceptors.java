/*
 * Builds the runtime signature of getServiceInterceptors and keeps it in v. It takes a single
 * GraphQL service config, which may be nil. It returns an immutable interceptor list, described as
 * an intersection type.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.InterceptorListArray;
import ballerina.graphql.constants.array_types.ReadonlyUnionInterceptorArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.GraphqlServiceConfigOrNull;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class getServiceInterceptors {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[1];
        // Because the parameter type includes nil, a call without any service config still matches
        // this signature.
        parameters[0] = new Parameter("serviceConfig", false, null, GraphqlServiceConfigOrNull.get());
        module = GraphqlModule.module;
        // The return type is the intersection of the interceptor list array and readonly, with the
        // read-only interceptor array as its effective type. The list handed back is therefore
        // immutable. The string passed first leaves the intersection type without a name of its
        // own.
        v = new BFunctionType(module, parameters, null,
                                         new BIntersectionType("", module, new Type[]{
                                             InterceptorListArray.arrayType, PredefinedTypes.TYPE_READONLY},
                                                               (IntersectableReferenceType) ReadonlyUnionInterceptorArray.
                                                               arrayType, 0, true), 0x20000020L, "getServiceInterceptors");
    }
}
