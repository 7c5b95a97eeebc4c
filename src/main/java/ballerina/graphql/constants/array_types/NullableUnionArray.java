package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.union_types.StringOrIntUnion;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for a read-only array of the StringOrIntUnion union type.
 */
public class NullableUnionArray {
	/**
	 * The true flag makes this the read-only variant. It differs from UnionTypeArray only in that
	 * flag.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, true, false);
		// The element type is the same union used by UnionTypeArray, so only the read-only flag
		// tells them apart.
		arrayType.setElementType(StringOrIntUnion.get(), 1, true);
	}

	private NullableUnionArray() {
	};
}
