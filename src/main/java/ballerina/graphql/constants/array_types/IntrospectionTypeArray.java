/*
 * Builds one shared array type descriptor with element type __Type.get();
 * IntrospectionTypeListArray repeats the same arguments in a separate object.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__Type;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:__Type array.
 */
public class IntrospectionTypeArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		arrayType.setElementType(__Type.get(), 1, false);
	}

	private IntrospectionTypeArray() {
	};
}
