/*
 * Defines one static function type for a function that takes no parameters, registered in the
 * GraphQL module. Its return type is an intersection of a string array type with readonly, built
 * inline.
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

public class $Field_$init$_parentArgHashes {
    /**
     * The intersection's parts are StringArray.arrayType and readonly, and its effective type is
     * ReadonlyStringArray.arrayType. Reading those static fields makes Java initialize both
     * array-type classes before v is assigned.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BIntersectionType("", GraphqlModule.module, new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyStringArray.arrayType, 6, true), 32L, "$Field_$init$_parentArgHashes");
}
