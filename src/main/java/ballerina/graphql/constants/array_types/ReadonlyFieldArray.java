/*
 * Builds one shared read-only array type descriptor whose element type is the intersection of
 * __Field.get() with the predefined readonly type.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.__Field;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Field___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

/**
 * Constituting class for a read-only array of
 * ballerina.graphql:1.constants.type_ref_types:__Field & readonly.
 */
public class ReadonlyFieldArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, true, false);
		// The intersection lists both constituent types and uses
		// _ballerina_0047graphql_00581_0058__Field___readonly_.get() as its effective type; if
		// that value is not an IntersectableReferenceType the cast throws and class initialization
		// fails.
		arrayType.setElementType(new BIntersectionType("", GraphqlModule.module,
				new Type[] { __Field.get(), PredefinedTypes.TYPE_READONLY },
				(IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Field___readonly_.get(), 6, true), 1,
				true);
	}

	private ReadonlyFieldArray() {
	};
}
