/*
 * Assembles the signature of getFieldInterceptors in a static initializer and stores it in v. Its
 * four required parameters match those of getFieldCacheConfig in position and type, except the
 * first, which uses its own anonymous service-object type. The return type is not a single named
 * type. It is an intersection, built here from a readonly interceptor-list array type and
 * readonly.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.ReadonlyInterceptorListArray;
import ballerina.graphql.constants.array_types.ReadonlyUnionInterceptorArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql._1.types.object_types.$anonType$serviceObj$getFieldInterceptors$_0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class getFieldInterceptors {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("serviceObj", false, null, $anonType$serviceObj$getFieldInterceptors$_0.get());
        parameters[1] = new Parameter("operationType", false, null, RootOperationTypeUnion.get());
        parameters[2] = new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[3] = new Parameter("resourcePath", false, null, StringArray.arrayType);
        module = GraphqlModule.module;
        Type[] types = new Type[2];
        types[0] = ReadonlyInterceptorListArray.arrayType;
        types[1] = PredefinedTypes.TYPE_READONLY;
        // BIntersectionType receives the two constituents and takes
        // ReadonlyUnionInterceptorArray's array type as the effective type the intersection
        // resolves to. It also receives a type-flag value of zero and true to mark the result
        // readonly. The cast requires that array type to implement IntersectableReferenceType, or
        // class initialization fails with a ClassCastException.
        v = new BFunctionType(module, parameters, null, new BIntersectionType("", module, types, (IntersectableReferenceType) ReadonlyUnionInterceptorArray.arrayType, 0, true), 536870944, "getFieldInterceptors");
    }
}
