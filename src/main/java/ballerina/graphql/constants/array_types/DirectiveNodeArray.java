/*
 * Builds one shared array type descriptor whose element type comes from DirectiveNode.get(), with
 * the same constructor arguments as ArgumentNodeArray.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql.parser:1.types.object_types:DirectiveNode array.
 */
public class DirectiveNodeArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(DirectiveNode.get(), 1, true);
	}

	private DirectiveNodeArray() {
	};
}
