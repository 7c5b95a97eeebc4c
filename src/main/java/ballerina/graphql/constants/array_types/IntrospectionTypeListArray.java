/*
 * Builds an array type descriptor with the same arguments as IntrospectionTypeArray, but as its
 * own object stored in this class's static field.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:__Type array.
 */
public class IntrospectionTypeListArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		arrayType.setElementType(__Type.get(), 1, false);
	}

	private IntrospectionTypeListArray() {
	};
}
