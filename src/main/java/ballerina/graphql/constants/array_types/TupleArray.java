package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.tuple_types.PlaceholderFutureAnydataTuple;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the PlaceholderFutureAnydataTuple tuple type.
 */
public class TupleArray {
	/**
	 * Shared descriptor for arrays whose elements are PlaceholderFutureAnydataTuple values.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		// The tuple element type is attached here; before this line the descriptor has no element
		// type.
		arrayType.setElementType(PlaceholderFutureAnydataTuple.get(), 1, false);
	}

	private TupleArray() {
	};
}
