/*
 * Builds one shared array type descriptor whose element type comes from SelectionNode.get(), using
 * the same constructor arguments as ArgumentNodeArray and DirectiveNodeArray.
 */
package ballerina.graphql.constants.array_types;

import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Constituting class for ballerina.graphql.parser:1.constants.type_ref_types:SelectionNode array.
 */
public class SelectionNodeArray {
	public static BArrayType arrayType;

	static {
		arrayType = new BArrayType(0, -1, false, false);
		arrayType.setElementType(SelectionNode.get(), 1, true);
	}

	private SelectionNodeArray() {
	};
}
