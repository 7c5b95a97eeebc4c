package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.types.object_types.Field;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.types.object_types:Field array.
 */
public class FieldArray {
	/**
	 * Shared descriptor for Field arrays. FieldArray2 builds a matching descriptor of its own.
	 */
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		// The element type is attached after the array type is created.
		arrayType.setElementType(Field.get(), 1, false);
	}

	private FieldArray() {
	};
}
