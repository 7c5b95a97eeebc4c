/*
 * Builds one shared array type descriptor at class initialization, with the element type from
 * ValidatorVisitor.get() attached after the descriptor is assigned.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql._1.constants.type_ref_types.ValidatorVisitor;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql:1.constants.type_ref_types:ValidatorVisitor array.
 */
public class ValidatorVisitorArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(ValidatorVisitor.get(), 1, false);
	}

	private ValidatorVisitorArray() {
	};
}
