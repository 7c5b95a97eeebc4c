package ballerina.graphql.constants.array_types;

import ballerina.graphql.constants.tuple_types.FieldFutureAnydataTripleTuple;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for an array of the FieldFutureAnydataTripleTuple tuple type.
 */
public class TupleEightArray {
	/**
	 * Shared descriptor for arrays whose elements are FieldFutureAnydataTripleTuple values.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		// The tuple element type is attached here, which finishes the descriptor.
		arrayType.setElementType(FieldFutureAnydataTripleTuple.get(), 1, false);
	}

	private TupleEightArray() {
	};
}
