package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.union_types.AnyOrError;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the AnyOrError union type.
 */
public class UnionValueArray {
	/**
	 * Shared descriptor for arrays whose elements may be any value or an error.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(1, -1, false, true);
		// The AnyOrError union is the element type, so error values are allowed as elements.
		arrayType.setElementType(AnyOrError.get(), 1, false);
	}

	private UnionValueArray() {
	};
}
