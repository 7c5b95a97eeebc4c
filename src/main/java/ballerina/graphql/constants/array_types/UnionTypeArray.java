package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.union_types.StringOrIntUnion;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the StringOrIntUnion union type.
 */
public class UnionTypeArray {
	/**
	 * Shared descriptor for an open-length array whose elements are the StringOrIntUnion type.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		// The union element type must already be initialised, because get() supplies it here.
		arrayType.setElementType(StringOrIntUnion.get(), 1, true);
	}

	private UnionTypeArray() {
	};
}
