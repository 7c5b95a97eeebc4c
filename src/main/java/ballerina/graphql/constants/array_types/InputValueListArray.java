/*
 * Builds once, at class load, the shared one-dimensional array type whose elements are
 * __InputValue values.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__InputValue;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:__InputValue array.
 */
public class InputValueListArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		// The element type is attached after construction, before any caller can read arrayType.
		arrayType.setElementType(__InputValue.get(), 1, false);
	}

	private InputValueListArray() {
	};
}
