/*
 * Builds one shared array type descriptor whose element type comes from ArgumentNode.get().
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql.parser:1.types.object_types:ArgumentNode array.
 */
public class ArgumentNodeArray {
	public static BArrayType arrayType;

	static {
		// Set first, so a read of this field during ArgumentNode.get() finds the descriptor, not
		// null.
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(ArgumentNode.get(), 1, true);
	}

	private ArgumentNodeArray() {
	};
}
