/*
 * Builds one shared read-only array type descriptor whose elements are the intersection of
 * __InputValue.get() and the predefined readonly type.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__InputValue;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__InputValue___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * Constituting class for a read-only array of
 * ballerina.graphql:1.constants.type_ref_types:__InputValue & readonly.
 */
public class ReadonlyInputValueArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, true, false);
		// A fresh two-member constituent array and the effective type from
		// _ballerina_0047graphql_00581_0058__InputValue___readonly_.get() go into the
		// intersection; a failed cast to IntersectableReferenceType aborts this class's
		// initialization, so the field stays unusable.
		arrayType.setElementType(new BIntersectionType("", GraphqlModule.module,
				new Type[] { __InputValue.get(), PredefinedTypes.TYPE_READONLY },
				(IntersectableReferenceType) _ballerina_0047graphql_00581_0058__InputValue___readonly_.get(), 6, true),
				1, true);
	}

	private ReadonlyInputValueArray() {
	};
}
