/*
 * Builds an array type descriptor identical in arguments to IntrospectionFieldArray's but held as
 * a separate object in this class's own static field.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.__Field;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:__Field array.
 */
public class IntrospectionFieldListArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		arrayType.setElementType(__Field.get(), 1, false);
	}

	private IntrospectionFieldListArray() {
	};
}
