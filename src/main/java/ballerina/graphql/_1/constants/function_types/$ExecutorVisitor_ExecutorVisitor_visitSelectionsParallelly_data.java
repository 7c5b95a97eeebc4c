/*
 * Defines one static function type for a function with no parameters, registered in the GraphQL
 * module. Its return type is an intersection of anydata with readonly, built inline and not taken
 * from a shared constant.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class $ExecutorVisitor_ExecutorVisitor_visitSelectionsParallelly_data {
    /**
     * The intersection lists anydata and readonly as its parts and names the predefined readonly
     * anydata type as its effective type. The result is an unnamed, empty-named type owned by the
     * GraphQL module.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BIntersectionType("", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true), 32L, "$ExecutorVisitor_ExecutorVisitor_visitSelectionsParallelly_data");
}
