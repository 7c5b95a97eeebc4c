/*
 * Builds one shared array type descriptor with the element type from Scalar.get(), created once
 * during class initialization.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.Scalar;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:Scalar array.
 */
public class ScalarArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(6, -1, false, false);
		arrayType.setElementType(Scalar.get(), 1, true);
	}

	private ScalarArray() {
	};
}
