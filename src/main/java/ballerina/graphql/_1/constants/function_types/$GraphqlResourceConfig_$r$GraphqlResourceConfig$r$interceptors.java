/*
 * Describes a zero-argument function in the graphql module whose return type intersects the union
 * from InterceptorOrArrayUnion with the predefined readonly type. The type obtained from
 * ReadonlyInterceptorOrArrayUnion serves as the effective type of that intersection.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.InterceptorOrArrayUnion;
import ballerina.graphql.constants.union_types.ReadonlyInterceptorOrArrayUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * FunctionType for graphqlResourceConfig interceptors.
 */
public class $GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors {
    /**
     * ReadonlyInterceptorOrArrayUnion.get() is cast to IntersectableReferenceType, so a result of
     * any other kind throws ClassCastException and aborts initialization of this class; the
     * intersection receives 0 as its type flags and true as its last argument.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            new BIntersectionType("", GraphqlModule.module, new Type[]{InterceptorOrArrayUnion.get(), 
            PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyInterceptorOrArrayUnion.get(), 
            0, true), 32L, "$GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors");
}
