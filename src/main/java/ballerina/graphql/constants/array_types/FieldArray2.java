/*
 * Builds once, at class load, the shared one-dimensional array type whose elements are Field
 * values.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.types.object_types.Field;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.types.object_types:Field array.
 */
public class FieldArray2 {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		// The element type is attached only after construction.
		arrayType.setElementType(Field.get(), 1, false);
	}

	private FieldArray2() {
	};
}
