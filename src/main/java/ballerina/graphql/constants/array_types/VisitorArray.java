/*
 * Builds one shared array type descriptor whose element type comes from Visitor.get(), created
 * once when the class is first initialized.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql_0046parser._1.constants.type_ref_types.Visitor;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql.parser:1.constants.type_ref_types:Visitor array.
 */
public class VisitorArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(Visitor.get(), 1, false);
	}

	private VisitorArray() {
	};
}
