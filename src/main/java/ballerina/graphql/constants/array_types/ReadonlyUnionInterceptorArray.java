/*
 * Builds one shared read-only array type descriptor from the same arguments as
 * ReadonlyInterceptorArray, Interceptor.get() intersected with readonly, but as a separate object.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Interceptor;
import ballerina.graphql._1.types.object_types._ballerina_0047graphql_00581_0058Interceptor___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * Constituting class for a read-only array of
 * ballerina.graphql:1.constants.type_ref_types:Interceptor & readonly.
 */
public class ReadonlyUnionInterceptorArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, true, false);
		// Each of the three Interceptor readonly classes calls
		// _ballerina_0047graphql_00581_0058Interceptor___readonly_.get() for the effective type; a
		// value that is not an IntersectableReferenceType makes the cast throw during
		// initialization.
		arrayType.setElementType(new BIntersectionType("", GraphqlModule.module,
				new Type[] { Interceptor.get(), PredefinedTypes.TYPE_READONLY },
				(IntersectableReferenceType) _ballerina_0047graphql_00581_0058Interceptor___readonly_.get(), 0, true), 1,
				true);
	}

	private ReadonlyUnionInterceptorArray() {
	};
}
