/*
 * Builds one static function type for a function that takes no parameters and returns an
 * intersection of a string array type with readonly. The intersection is created inline under the
 * GraphQL module.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class $Field_Field_init_parentArgHashes {
    /**
     * Its parts are StringArray.arrayType and readonly, and its effective type is
     * ReadonlyStringArray.arrayType. Because both are static fields, their classes are initialized
     * on first access, before this value is constructed.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BIntersectionType("", GraphqlModule.module, new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyStringArray.arrayType, 6, true), 32L, "$Field_Field_init_parentArgHashes");
}
