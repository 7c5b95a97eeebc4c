package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.tuple_types.SelectionFutureNullTuple;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the SelectionFutureNullTuple tuple type.
 */
public class TupleTypeArray {
	/**
	 * Shared descriptor for arrays whose elements are SelectionFutureNullTuple values.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		// The tuple element type is attached here; until then the descriptor has no element type.
		arrayType.setElementType(SelectionFutureNullTuple.get(), 1, false);
	}

	private TupleTypeArray() {
	};
}
