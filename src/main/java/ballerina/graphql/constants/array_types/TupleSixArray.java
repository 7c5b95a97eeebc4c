package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.tuple_types.FieldFutureAnydataTuple;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the FieldFutureAnydataTuple tuple type.
 */
public class TupleSixArray {
	/**
	 * Shared descriptor for arrays whose elements are FieldFutureAnydataTuple values.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		// The tuple element type is set after construction; until then the descriptor is
		// incomplete.
		arrayType.setElementType(FieldFutureAnydataTuple.get(), 1, false);
	}

	private TupleSixArray() {
	};
}
