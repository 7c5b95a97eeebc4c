/*
 * Builds one Ballerina function type when the class initializes, for a graphql-module function
 * with no parameters and no rest parameter, whose return type intersects StringArray.arrayType
 * with readonly.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * The intersection takes ReadonlyStringArray.arrayType, cast to IntersectableReferenceType, as its
 * effective type; a failed cast aborts class initialization, so any later use of this class fails
 * as well.
 */
public class $ResponseGenerator_ResponseGenerator_init_parentArgHashes {

    // Return type is the intersection of the array type with readonly
    public static FunctionType v =
            new BFunctionType(GraphqlModule.module, new Parameter[0], null,
                    (new BIntersectionType("", GraphqlModule.module,
                            new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY},
                            (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true)), 32,
                    "$ResponseGenerator_ResponseGenerator_init_parentArgHashes");
}
