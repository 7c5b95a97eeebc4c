package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.union_types.IntOrStringUnion;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the IntOrStringUnion union type.
 */
public class OptionalUnionArray {
	/**
	 * Shared descriptor for arrays of the IntOrStringUnion type, with an open length.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		// The union element type must already be initialised, because get() supplies it here.
		arrayType.setElementType(IntOrStringUnion.get(), 1, true);
	}

	private OptionalUnionArray() {
	};
}
