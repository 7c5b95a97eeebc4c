/*
 * Builds one static function type for a function that takes no parameters and returns an
 * intersection of an array type with readonly. The intersection is created inline, owned by the
 * GraphQL module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class $Field_Field_init_path {
    /**
     * Its parts are UnionTypeArray.arrayType and readonly, and its effective type is
     * NullableUnionArray.arrayType. Both values are static fields, read once when this class
     * initializes.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BIntersectionType("", GraphqlModule.module, new Type[]{UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)NullableUnionArray.arrayType, 6, true), 32L, "$Field_Field_init_path");
}
